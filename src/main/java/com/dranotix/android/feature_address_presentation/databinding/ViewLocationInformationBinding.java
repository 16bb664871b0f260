/*
 * Wraps the inflated view_location_information layout and gives typed, non-null references to its
 * twelve child views and its ConstraintLayout root. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an already inflated view straight to
 * bind. bind looks up each child by ID in a fixed order. It then either builds the binding or
 * throws a NullPointerException that names the first ID it could not find. All fields are final
 * and set once in the private constructor, so an instance keeps pointing at the views it was built
 * from.
 */
package com.dranotix.android.feature_address_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.feature_address_presentation.R;

/**
 * Holds references only and never changes the views itself, so state such as text or visibility
 * lives in the views.
 */
public final class ViewLocationInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ImageView deliveryLogo;

  /**
   * A ConstraintLayout Group, so setting its visibility changes the visibility of every view it
   * references in the layout.
   */
  @NonNull
  public final Group deliveryTimeGroup;

  @NonNull
  public final TextView deliveryTimeSubTitle;

  @NonNull
  public final TextView deliveryTimeTitle;

  @NonNull
  public final FragmentContainerView frgConMap;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final TextView tvLocationInformation;

  @NonNull
  public final TextView tvLocationSubTitle;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final View viewLineDivider;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present, so each field holds a non-null view.
   */
  private ViewLocationInformationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEdit,
      @NonNull ImageView deliveryLogo, @NonNull Group deliveryTimeGroup,
      @NonNull TextView deliveryTimeSubTitle, @NonNull TextView deliveryTimeTitle,
      @NonNull FragmentContainerView frgConMap, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull TextView tvLocationInformation,
      @NonNull TextView tvLocationSubTitle, @NonNull TextView tvLocationTitle,
      @NonNull View viewLineDivider) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.deliveryLogo = deliveryLogo;
    this.deliveryTimeGroup = deliveryTimeGroup;
    this.deliveryTimeSubTitle = deliveryTimeSubTitle;
    this.deliveryTimeTitle = deliveryTimeTitle;
    this.frgConMap = frgConMap;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.tvLocationInformation = tvLocationInformation;
    this.tvLocationSubTitle = tvLocationSubTitle;
    this.tvLocationTitle = tvLocationTitle;
    this.viewLineDivider = viewLineDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters from the XML for the root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout parameters
    // that match the parent's type. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.view_location_information, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks out of this block
    // with id still naming the view that was not found, which skips the constructor call.
    missingId: {
      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.deliveryLogo;
      ImageView deliveryLogo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLogo == null) {
        break missingId;
      }

      id = R.id.deliveryTimeGroup;
      Group deliveryTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeGroup == null) {
        break missingId;
      }

      id = R.id.deliveryTimeSubTitle;
      TextView deliveryTimeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeSubTitle == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTitle;
      TextView deliveryTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTitle == null) {
        break missingId;
      }

      // The map container is looked up like any other child, and any fragment hosted in it is left
      // untouched.
      id = R.id.frg_con_map;
      FragmentContainerView frgConMap = ViewBindings.findChildViewById(rootView, id);
      if (frgConMap == null) {
        break missingId;
      }

      id = R.id.guideEnd;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guideStart;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.tv_location_information;
      TextView tvLocationInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationInformation == null) {
        break missingId;
      }

      id = R.id.tv_location_sub_title;
      TextView tvLocationSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.view_line_divider;
      View viewLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDivider == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root. Any other view type
      // throws ClassCastException here, after all lookups have succeeded.
      return new ViewLocationInformationBinding((ConstraintLayout) rootView, btnEdit, deliveryLogo,
          deliveryTimeGroup, deliveryTimeSubTitle, deliveryTimeTitle, frgConMap, guideEnd,
          guideStart, tvLocationInformation, tvLocationSubTitle, tvLocationTitle, viewLineDivider);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/btn_edit
    // when the edit button is absent, so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
