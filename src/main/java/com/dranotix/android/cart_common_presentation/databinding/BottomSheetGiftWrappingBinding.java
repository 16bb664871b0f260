/*
 * Turns the gift-wrapping bottom sheet layout into one object that holds a typed, non-null
 * reference to each child view the sheet code uses, plus its ConstraintLayout root. Callers either
 * call inflate, which builds the view tree and hands it to bind, or call bind directly on a tree
 * that already exists. bind looks up every child by id in a fixed order. It then either builds the
 * binding from all of them or throws, naming the first id it could not find. Once built, every
 * reference is final and never changes.
 */
package com.dranotix.android.cart_common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.cart_common_presentation.R;

public final class BottomSheetGiftWrappingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGiftWrappingAdd;

  @NonNull
  public final Button buttonGiftWrappingDelete;

  @NonNull
  public final Button buttonGiftWrappingSave;

  @NonNull
  public final FrameLayout containerGiftWrappingProduct;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view it
   * references in the layout, so callers can show or hide those views with one call.
   */
  @NonNull
  public final Group groupGiftWrappingEditButtons;

  /**
   * Guidelines are invisible anchors for constraints. Changing a guideline's position moves every
   * view constrained to it, which is the only effect of touching these fields.
   */
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView iconGiftWrappingClose;

  @NonNull
  public final ImageView imageGiftWrapping;

  @NonNull
  public final ImageView imageGiftWrappingProduct;

  @NonNull
  public final EditText inputGiftWrappingMessage;

  @NonNull
  public final ProgressBar progressGiftWrappingProduct;

  @NonNull
  public final TextView textGiftWrappingDisclaimer;

  @NonNull
  public final TextView textGiftWrappingMessageLength;

  @NonNull
  public final TextView textGiftWrappingTitle;

  /**
   * Arguments are stored in the same order bind passes them. Adding a view means changing the
   * field list, this parameter list and the call in bind together.
   */
  private BottomSheetGiftWrappingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonGiftWrappingAdd, @NonNull Button buttonGiftWrappingDelete,
      @NonNull Button buttonGiftWrappingSave, @NonNull FrameLayout containerGiftWrappingProduct,
      @NonNull Group groupGiftWrappingEditButtons, @NonNull Guideline guideBottom,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull ImageView iconGiftWrappingClose, @NonNull ImageView imageGiftWrapping,
      @NonNull ImageView imageGiftWrappingProduct, @NonNull EditText inputGiftWrappingMessage,
      @NonNull ProgressBar progressGiftWrappingProduct, @NonNull TextView textGiftWrappingDisclaimer,
      @NonNull TextView textGiftWrappingMessageLength, @NonNull TextView textGiftWrappingTitle) {
    this.rootView = rootView;
    this.buttonGiftWrappingAdd = buttonGiftWrappingAdd;
    this.buttonGiftWrappingDelete = buttonGiftWrappingDelete;
    this.buttonGiftWrappingSave = buttonGiftWrappingSave;
    this.containerGiftWrappingProduct = containerGiftWrappingProduct;
    this.groupGiftWrappingEditButtons = groupGiftWrappingEditButtons;
    this.guideBottom = guideBottom;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.iconGiftWrappingClose = iconGiftWrappingClose;
    this.imageGiftWrapping = imageGiftWrapping;
    this.imageGiftWrappingProduct = imageGiftWrappingProduct;
    this.inputGiftWrappingMessage = inputGiftWrappingMessage;
    this.progressGiftWrappingProduct = progressGiftWrappingProduct;
    this.textGiftWrappingDisclaimer = textGiftWrappingDisclaimer;
    this.textGiftWrappingMessageLength = textGiftWrappingMessageLength;
    this.textGiftWrappingTitle = textGiftWrappingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout params from a
   * container until someone adds it to one.
   */
  @NonNull
  public static BottomSheetGiftWrappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGiftWrappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done separately because inflating with attach set to true would return the
    // parent, not the inflated root that bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_gift_wrapping, parent, false);
    // Passing attachToParent as true with a null parent throws a NullPointerException here.
    // Callers without a parent must pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGiftWrappingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is overwritten before each lookup, so on an early exit it holds the id that failed. For
    // example, if the add and delete buttons are found but the save button is not, id equals
    // R.id.button_gift_wrapping_save when control reaches the throw.
    missingId: {
      id = R.id.button_gift_wrapping_add;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // instead of throwing when nothing matches.
      Button buttonGiftWrappingAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonGiftWrappingAdd == null) {
        break missingId;
      }

      id = R.id.button_gift_wrapping_delete;
      Button buttonGiftWrappingDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonGiftWrappingDelete == null) {
        break missingId;
      }

      id = R.id.button_gift_wrapping_save;
      Button buttonGiftWrappingSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonGiftWrappingSave == null) {
        break missingId;
      }

      id = R.id.container_gift_wrapping_product;
      FrameLayout containerGiftWrappingProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerGiftWrappingProduct == null) {
        break missingId;
      }

      id = R.id.group_gift_wrapping_edit_buttons;
      Group groupGiftWrappingEditButtons = ViewBindings.findChildViewById(rootView, id);
      if (groupGiftWrappingEditButtons == null) {
        break missingId;
      }

      id = R.id.guideBottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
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

      id = R.id.icon_gift_wrapping_close;
      ImageView iconGiftWrappingClose = ViewBindings.findChildViewById(rootView, id);
      if (iconGiftWrappingClose == null) {
        break missingId;
      }

      id = R.id.image_gift_wrapping;
      ImageView imageGiftWrapping = ViewBindings.findChildViewById(rootView, id);
      if (imageGiftWrapping == null) {
        break missingId;
      }

      id = R.id.image_gift_wrapping_product;
      ImageView imageGiftWrappingProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageGiftWrappingProduct == null) {
        break missingId;
      }

      id = R.id.input_gift_wrapping_message;
      EditText inputGiftWrappingMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputGiftWrappingMessage == null) {
        break missingId;
      }

      id = R.id.progress_gift_wrapping_product;
      ProgressBar progressGiftWrappingProduct = ViewBindings.findChildViewById(rootView, id);
      if (progressGiftWrappingProduct == null) {
        break missingId;
      }

      id = R.id.text_gift_wrapping_disclaimer;
      TextView textGiftWrappingDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textGiftWrappingDisclaimer == null) {
        break missingId;
      }

      id = R.id.text_gift_wrapping_message_length;
      TextView textGiftWrappingMessageLength = ViewBindings.findChildViewById(rootView, id);
      if (textGiftWrappingMessageLength == null) {
        break missingId;
      }

      id = R.id.text_gift_wrapping_title;
      TextView textGiftWrappingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGiftWrappingTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after every child was found.
      return new BottomSheetGiftWrappingBinding((ConstraintLayout) rootView, buttonGiftWrappingAdd,
          buttonGiftWrappingDelete, buttonGiftWrappingSave, containerGiftWrappingProduct,
          groupGiftWrappingEditButtons, guideBottom, guideEnd, guideStart, iconGiftWrappingClose,
          imageGiftWrapping, imageGiftWrappingProduct, inputGiftWrappingMessage,
          progressGiftWrappingProduct, textGiftWrappingDisclaimer, textGiftWrappingMessageLength,
          textGiftWrappingTitle);
    }
    // getResourceName returns the full name in package:type/entry form, so the message shows a
    // readable id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning a binding with a null field, is what keeps the @NonNull
    // promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
