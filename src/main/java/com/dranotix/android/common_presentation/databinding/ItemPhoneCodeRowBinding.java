/*
 * Holds typed references to the views of one phone code row. inflate loads the layout and passes
 * its top view to bind. bind looks up six children by ID in a fixed order and uses the root itself
 * as the container. It calls the private constructor only when all six lookups succeed, so each of
 * the seven public fields is non-null. An absent child ends binding with a NullPointerException
 * instead of returning a partial binding.
 */
package com.dranotix.android.common_presentation.databinding;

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

import com.dranotix.android.common_presentation.R;

public final class ItemPhoneCodeRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a layout helper, but bind finds it and requires it like any
   * visible child.
   */
  @NonNull
  public final Barrier barrierPhoneCode;

  /**
   * Not a child: bind fills this field by casting the root, so it and rootView are one object.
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

  /**
   * This field is typed as AppCompatImageView, unlike the CheckboxViewYellow field with the same
   * ID in the city row binding. Only image view methods are available here without a cast.
   */
  @NonNull
  public final AppCompatImageView viewCheckbox;

  private ItemPhoneCodeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPhoneCode, @NonNull ConstraintLayout constraintPhoneCodeContainer,
      @NonNull View divider, @NonNull AppCompatImageView iconMapMarker, @NonNull TextView textFlag,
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
  public static ItemPhoneCodeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneCodeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row rather than the parent. Attaching is done
    // by hand next, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_phone_code_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneCodeRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in alphabetical order of resource name. That order decides which ID is reported
    // when several are absent: with both divider and textFlag missing, divider is named.
    missingId: {
      id = R.id.barrier_phone_code;
      Barrier barrierPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (barrierPhoneCode == null) {
        break missingId;
      }

      // The cast comes after the barrier lookup. A missing barrier is therefore reported before a
      // root of the wrong type can raise ClassCastException.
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
      AppCompatImageView viewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckbox == null) {
        break missingId;
      }

      return new ItemPhoneCodeRowBinding((ConstraintLayout) rootView, barrierPhoneCode,
          constraintPhoneCodeContainer, divider, iconMapMarker, textFlag, textViewItem,
          viewCheckbox);
    }
    // id holds the ID of the lookup that broke out of the block. getResourceName turns it into a
    // readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
