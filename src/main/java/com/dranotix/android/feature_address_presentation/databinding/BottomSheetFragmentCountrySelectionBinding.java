/*
 * Binds the country selection bottom sheet layout: inflate builds the tree and bind wraps the root
 * together with a regions list, a search field and a dialog header. The container field is the
 * root itself cast to ConstraintLayout, so it is never searched for and never reported missing.
 * Only the three children can make bind throw NullPointerException, and the message names
 * whichever is missing first.
 */
package com.dranotix.android.feature_address_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.views.BaseDialogHeader;
import com.dranotix.android.feature_address_presentation.R;

public final class BottomSheetFragmentCountrySelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final ConstraintLayout constraintCountrySelectionContainer;

  @NonNull
  public final RecyclerView containerRegions;

  @NonNull
  public final EditText searchRegion;

  @NonNull
  public final BaseDialogHeader textTitle;

  private BottomSheetFragmentCountrySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCountrySelectionContainer,
      @NonNull RecyclerView containerRegions, @NonNull EditText searchRegion,
      @NonNull BaseDialogHeader textTitle) {
    this.rootView = rootView;
    this.constraintCountrySelectionContainer = constraintCountrySelectionContainer;
    this.containerRegions = containerRegions;
    this.searchRegion = searchRegion;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentCountrySelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens afterwards so that bind gets the layout root; if attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_country_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentCountrySelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Taken by casting the root, not by lookup: findChildViewById only searches descendants, so
      // the root's own ID would never be found that way.
      ConstraintLayout constraintCountrySelectionContainer = (ConstraintLayout) rootView;

      // The checks run in field order, and the first failure decides which ID the exception
      // reports.
      id = R.id.container_regions;
      RecyclerView containerRegions = ViewBindings.findChildViewById(rootView, id);
      if (containerRegions == null) {
        break missingId;
      }

      id = R.id.search_region;
      EditText searchRegion = ViewBindings.findChildViewById(rootView, id);
      if (searchRegion == null) {
        break missingId;
      }

      id = R.id.text_title;
      BaseDialogHeader textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView is cast again, so the root and the container field hold the same
      // ConstraintLayout.
      return new BottomSheetFragmentCountrySelectionBinding((ConstraintLayout) rootView,
          constraintCountrySelectionContainer, containerRegions, searchRegion, textTitle);
    }
    // id holds the ID of the first missing child; getResourceName gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
