/*
 * Gives typed access to the views of the item_saved_address layout, rooted in a ConstraintLayout.
 * inflate expands the layout and hands the root to bind, which first takes the root itself as the
 * container field, then finds nine children beneath it in a fixed order and builds a holder whose
 * references never change. The first child not found ends the search, and its resource name is
 * reported in a NullPointerException.
 */
package com.dranotix.android.feature_address_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.feature_address_presentation.R;

@SuppressWarnings("ALL")
public final class ItemSavedAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root that getRoot returns; bind sets it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final AppCompatImageView imageEdit;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textUserPhone;

  @NonNull
  public final View viewAddress;

  @NonNull
  public final View viewEditContainer;

  private ItemSavedAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guideBottom,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull AppCompatImageView imageEdit, @NonNull TextView textAddress,
      @NonNull TextView textUserName, @NonNull TextView textUserPhone, @NonNull View viewAddress,
      @NonNull View viewEditContainer) {
    this.rootView = rootView;
    this.container = container;
    this.guideBottom = guideBottom;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.imageEdit = imageEdit;
    this.textAddress = textAddress;
    this.textUserName = textUserName;
    this.textUserPhone = textUserPhone;
    this.viewAddress = viewAddress;
    this.viewEditContainer = viewEditContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root rather than parent; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_saved_address, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // even when every child is present; id has not been set yet, but no break can occur before
      // the next assignment, so id is always set when the message below is built.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guide_bottom;
      // Guideline is a View subclass, so guides are found by id like any other child.
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.image_edit;
      AppCompatImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_user_phone;
      TextView textUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (textUserPhone == null) {
        break missingId;
      }

      id = R.id.view_address;
      View viewAddress = ViewBindings.findChildViewById(rootView, id);
      // Held as a plain View, so any view type carrying this id passes; only absence breaks out.
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.view_edit_container;
      View viewEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewEditContainer == null) {
        break missingId;
      }

      // rootView is cast a second time here; the result is the same object already held in
      // container.
      return new ItemSavedAddressBinding((ConstraintLayout) rootView, container, guideBottom,
          guideEnd, guideStart, imageEdit, textAddress, textUserName, textUserPhone, viewAddress,
          viewEditContainer);
    }
    // getResourceName turns the numeric id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
