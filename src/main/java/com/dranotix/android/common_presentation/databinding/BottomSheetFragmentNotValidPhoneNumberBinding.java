/*
 * Binds the bottom_sheet_fragment_not_valid_phone_number layout: a ConstraintLayout root holding
 * close and edit buttons, a header view and a description text, each exposed as a public final
 * field. Callers either inflate, which inflates the layout without attaching it, optionally adds
 * it to the parent and then calls bind, or call bind directly on an existing root. bind resolves
 * the four children in order and returns a binding only if every one exists; otherwise it throws,
 * naming the missing id.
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

public final class BottomSheetFragmentNotValidPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArtButtonView buttonClose;

  @NonNull
  public final ArtButtonView buttonEdit;

  @NonNull
  public final BottomSheetFragmentHeaderView headerView;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so bind's checks are the only way to obtain an instance.
   */
  private BottomSheetFragmentNotValidPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArtButtonView buttonClose, @NonNull ArtButtonView buttonEdit,
      @NonNull BottomSheetFragmentHeaderView headerView, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonEdit = buttonEdit;
    this.headerView = headerView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentNotValidPhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentNotValidPhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot false makes inflate return the layout root itself instead of the parent;
    // attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_not_valid_phone_number, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentNotValidPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookup order is close, edit, header, description. For example, if button_edit is missing,
    // button_close is found, id becomes R.id.button_edit, the break skips the rest, and the
    // exception names that id.
    missingId: {
      id = R.id.button_close;
      ArtButtonView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_edit;
      ArtButtonView buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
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

      // This is reached only after all four lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new BottomSheetFragmentNotValidPhoneNumberBinding((ConstraintLayout) rootView,
          buttonClose, buttonEdit, headerView, tvDescription);
    }
    // Converting the id to its resource name makes the failure readable without looking up the
    // numeric constant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
