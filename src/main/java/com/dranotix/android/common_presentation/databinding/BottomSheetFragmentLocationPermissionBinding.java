/*
 * Binds the bottom_sheet_fragment_location_permission layout: a ConstraintLayout root holding a
 * settings button, a header view and a description text, each exposed as a public final field.
 * inflate inflates the layout without attaching it, adds it to the parent when asked, and passes
 * the root to bind. bind finds the three children in order and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;
import com.dranotix.android.common_presentation.views.BottomSheetFragmentHeaderView;

public final class BottomSheetFragmentLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArtButtonView buttonOpenSettings;

  @NonNull
  public final BottomSheetFragmentHeaderView headerView;

  @NonNull
  public final TextView tvDescription;

  /**
   * Only bind calls this, after all three children have been found.
   */
  private BottomSheetFragmentLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArtButtonView buttonOpenSettings,
      @NonNull BottomSheetFragmentHeaderView headerView, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.buttonOpenSettings = buttonOpenSettings;
    this.headerView = headerView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the parent supply layout parameters, while inflate
    // still returns the new root for bind to search.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentLocationPermissionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The lookups run in the order button, header, description. The first null exits the block and
    // leaves id on that view, so the views after it are not checked.
    missingId: {
      id = R.id.button_open_settings;
      ArtButtonView buttonOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenSettings == null) {
        break missingId;
      }

      id = R.id.header_view;
      BottomSheetFragmentHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type fails here.
      return new BottomSheetFragmentLocationPermissionBinding((ConstraintLayout) rootView,
          buttonOpenSettings, headerView, tvDescription);
    }
    // The resource name of the id left by the failed lookup goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
