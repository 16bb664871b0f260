/*
 * Gives typed access to the views of the item_region_selection layout, rooted in a
 * ConstraintLayout. inflate expands the layout and passes the root to bind, which finds six
 * children beneath it in a fixed order and uses the root itself for constraintPhoneCodeContainer,
 * before building a holder whose references never change. The first child not found stops the
 * search and its resource name goes into a NullPointerException.
 */
package com.dranotix.android.feature_address_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.feature_address_presentation.R;

@SuppressWarnings("ALL")
public final class ItemRegionSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierPhoneCode;

  /**
   * Same object as the root returned by getRoot; bind fills it by a cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintPhoneCodeContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iconMapMarker;

  @NonNull
  public final TextView textFlag;

  @NonNull
  public final TextView textViewItem;

  @NonNull
  public final AppCompatImageView viewCheckbox;

  private ItemRegionSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPhoneCode,
      @NonNull ConstraintLayout constraintPhoneCodeContainer, @NonNull View divider,
      @NonNull AppCompatImageView iconMapMarker, @NonNull TextView textFlag,
      @NonNull TextView textViewItem, @NonNull AppCompatImageView viewCheckbox) {
    this.rootView = rootView;
    this.barrierPhoneCode = barrierPhoneCode;
    this.constraintPhoneCodeContainer = constraintPhoneCodeContainer;
    this.divider = divider;
    this.iconMapMarker = iconMapMarker;
    this.textFlag = textFlag;
    this.textViewItem = textViewItem;
    this.viewCheckbox = viewCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the call return the inflated root, with parent used only for layout
    // params.
    View root = inflater.inflate(R.layout.item_region_selection, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.barrier_phone_code;
      // A Barrier is a view inside the ConstraintLayout, so it is found by id like the other
      // children.
      Barrier barrierPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (barrierPhoneCode == null) {
        break missingId;
      }

      // The root is cast here with no lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException once the barrier has been found and before divider is checked.
      ConstraintLayout constraintPhoneCodeContainer = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iconMapMarker;
      AppCompatImageView iconMapMarker = ViewBindings.findChildViewById(rootView, id);
      if (iconMapMarker == null) {
        break missingId;
      }

      id = R.id.textFlag;
      TextView textFlag = ViewBindings.findChildViewById(rootView, id);
      if (textFlag == null) {
        break missingId;
      }

      id = R.id.textViewItem;
      TextView textViewItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewItem == null) {
        break missingId;
      }

      id = R.id.viewCheckbox;
      // Cast to AppCompatImageView on assignment; a view of another type with this id throws
      // ClassCastException rather than breaking out.
      AppCompatImageView viewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckbox == null) {
        break missingId;
      }

      return new ItemRegionSelectionBinding((ConstraintLayout) rootView, barrierPhoneCode,
          constraintPhoneCodeContainer, divider, iconMapMarker, textFlag, textViewItem, viewCheckbox);
    }
    // id still names the view that was missing when the break was taken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
