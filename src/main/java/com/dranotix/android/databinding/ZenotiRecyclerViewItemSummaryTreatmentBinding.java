/*
 * Binds the summary treatment item layout, whose eight children are all TextViews. inflate builds
 * the tree from the layout resource and passes its root to bind. bind looks up each child by id in
 * field order and only then calls the private constructor, so every field of a returned instance
 * is set. The first absent child stops the lookup and is reported by name in a
 * NullPointerException, and a root that is not a LinearLayout fails the cast in the constructor
 * call.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class ZenotiRecyclerViewItemSummaryTreatmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewDuration;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewPriceCurrency;

  @NonNull
  public final TextView textViewRemove;

  @NonNull
  public final TextView textViewSectionTitle;

  @NonNull
  public final TextView textViewServiceName;

  @NonNull
  public final TextView textViewTherapistName;

  @NonNull
  public final TextView textViewTherapistNamePicker;

  /**
   * Only bind calls this, after all eight lookups returned non-null views.
   */
  private ZenotiRecyclerViewItemSummaryTreatmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewDuration, @NonNull TextView textViewPrice,
      @NonNull TextView textViewPriceCurrency, @NonNull TextView textViewRemove,
      @NonNull TextView textViewSectionTitle, @NonNull TextView textViewServiceName,
      @NonNull TextView textViewTherapistName, @NonNull TextView textViewTherapistNamePicker) {
    this.rootView = rootView;
    this.textViewDuration = textViewDuration;
    this.textViewPrice = textViewPrice;
    this.textViewPriceCurrency = textViewPriceCurrency;
    this.textViewRemove = textViewRemove;
    this.textViewSectionTitle = textViewSectionTitle;
    this.textViewServiceName = textViewServiceName;
    this.textViewTherapistName = textViewTherapistName;
    this.textViewTherapistNamePicker = textViewTherapistNamePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ZenotiRecyclerViewItemSummaryTreatmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenotiRecyclerViewItemSummaryTreatmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the item root; with attaching it would
    // return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.zenoti_recycler_view_item_summary_treatment, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenotiRecyclerViewItemSummaryTreatmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order matters only for the error: if textViewPrice and textViewRemove are both
      // absent, the message names textViewPrice and textViewRemove is never searched.
      id = R.id.textViewDuration;
      TextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewPriceCurrency;
      TextView textViewPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceCurrency == null) {
        break missingId;
      }

      id = R.id.textViewRemove;
      TextView textViewRemove = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemove == null) {
        break missingId;
      }

      id = R.id.textViewSectionTitle;
      TextView textViewSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionTitle == null) {
        break missingId;
      }

      id = R.id.textViewServiceName;
      TextView textViewServiceName = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceName == null) {
        break missingId;
      }

      id = R.id.textViewTherapistName;
      TextView textViewTherapistName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTherapistName == null) {
        break missingId;
      }

      id = R.id.textViewTherapistNamePicker;
      TextView textViewTherapistNamePicker = ViewBindings.findChildViewById(rootView, id);
      if (textViewTherapistNamePicker == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other type throws
      // ClassCastException here even when every child was found.
      return new ZenotiRecyclerViewItemSummaryTreatmentBinding((LinearLayout) rootView,
          textViewDuration, textViewPrice, textViewPriceCurrency, textViewRemove,
          textViewSectionTitle, textViewServiceName, textViewTherapistName,
          textViewTherapistNamePicker);
    }
    // id is the one set just before the failing lookup, converted to its package:id/name resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
