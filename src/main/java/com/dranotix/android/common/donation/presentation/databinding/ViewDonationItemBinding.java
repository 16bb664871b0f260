/*
 * Binds the views of one donation item layout (a ConstraintLayout root with two guidelines, minus
 * and plus image buttons, content and counter text views and two separators) to typed fields, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, and bind can
 * also be called directly on a root that is already inflated. bind looks up each child by id and
 * builds the instance only when all eight are found; otherwise it throws, naming the first id that
 * was missing. Every field is final and is set once in the private constructor.
 */
package com.dranotix.android.common.donation.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common.donation.presentation.R;

public final class ViewDonationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideDonationItemBottom;

  @NonNull
  public final Guideline guideDonationItemTop;

  @NonNull
  public final ImageButton imageDonationItemMinus;

  @NonNull
  public final ImageButton imageDonationItemPlus;

  @NonNull
  public final TextView textDonationItemContent;

  @NonNull
  public final TextView textDonationItemCounter;

  @NonNull
  public final View viewDonationSeparatorBottom;

  @NonNull
  public final View viewDonationSeparatorTop;

  private ViewDonationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideDonationItemBottom, @NonNull Guideline guideDonationItemTop,
      @NonNull ImageButton imageDonationItemMinus, @NonNull ImageButton imageDonationItemPlus,
      @NonNull TextView textDonationItemContent, @NonNull TextView textDonationItemCounter,
      @NonNull View viewDonationSeparatorBottom, @NonNull View viewDonationSeparatorTop) {
    this.rootView = rootView;
    this.guideDonationItemBottom = guideDonationItemBottom;
    this.guideDonationItemTop = guideDonationItemTop;
    this.imageDonationItemMinus = imageDonationItemMinus;
    this.imageDonationItemPlus = imageDonationItemPlus;
    this.textDonationItemContent = textDonationItemContent;
    this.textDonationItemCounter = textDonationItemCounter;
    this.viewDonationSeparatorBottom = viewDonationSeparatorBottom;
    this.viewDonationSeparatorTop = viewDonationSeparatorTop;
  }

  /**
   * Returns the same root that bind cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no parent-derived layout parameters and stays detached, so
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static ViewDonationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDonationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false uses parent only for layout parameters; attaching is then done
    // by hand below, so parent must be non-null whenever attachToParent is true or addView fails.
    View root = inflater.inflate(R.layout.view_donation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the descendants of rootView in a fixed order, and rootView itself must be a
   * ConstraintLayout or the cast below throws ClassCastException.
   */
  @NonNull
  public static ViewDonationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guide_donation_item_bottom;
      Guideline guideDonationItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideDonationItemBottom == null) {
        break missingId;
      }

      id = R.id.guide_donation_item_top;
      Guideline guideDonationItemTop = ViewBindings.findChildViewById(rootView, id);
      if (guideDonationItemTop == null) {
        break missingId;
      }

      id = R.id.image_donation_item_minus;
      ImageButton imageDonationItemMinus = ViewBindings.findChildViewById(rootView, id);
      if (imageDonationItemMinus == null) {
        break missingId;
      }

      id = R.id.image_donation_item_plus;
      ImageButton imageDonationItemPlus = ViewBindings.findChildViewById(rootView, id);
      if (imageDonationItemPlus == null) {
        break missingId;
      }

      id = R.id.text_donation_item_content;
      TextView textDonationItemContent = ViewBindings.findChildViewById(rootView, id);
      if (textDonationItemContent == null) {
        break missingId;
      }

      id = R.id.text_donation_item_counter;
      TextView textDonationItemCounter = ViewBindings.findChildViewById(rootView, id);
      if (textDonationItemCounter == null) {
        break missingId;
      }

      id = R.id.view_donation_separator_bottom;
      View viewDonationSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDonationSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.view_donation_separator_top;
      View viewDonationSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDonationSeparatorTop == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ViewDonationItemBinding((ConstraintLayout) rootView, guideDonationItemBottom,
          guideDonationItemTop, imageDonationItemMinus, imageDonationItemPlus,
          textDonationItemContent, textDonationItemCounter, viewDonationSeparatorBottom,
          viewDonationSeparatorTop);
    }
    // Reached only through a break, so id still holds the failed lookup; for example, a missing
    // counter leaves R.id.text_donation_item_counter, which getResourceName turns into a
    // "package:id/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
