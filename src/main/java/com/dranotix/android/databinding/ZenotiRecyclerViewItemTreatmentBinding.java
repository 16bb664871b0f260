/*
 * Binds the treatment list item layout, which has eleven required children: two LinearLayouts,
 * eight TextViews and a plain View. inflate builds the tree from the layout resource and passes
 * its root to bind. bind looks up each child by id in field order and calls the private
 * constructor only after all eleven are found. So every field of a returned instance holds a view;
 * the first absent child ends bind with a NullPointerException naming it, and a root other than a
 * LinearLayout ends it with a ClassCastException.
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

public final class ZenotiRecyclerViewItemTreatmentBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutAdded;

  @NonNull
  public final LinearLayout linearLayoutHeader;

  @NonNull
  public final TextView textViewAdd;

  @NonNull
  public final TextView textViewHeaderTitle;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewPriceCurrency;

  @NonNull
  public final TextView textViewRemove;

  @NonNull
  public final TextView textViewTherapistName;

  @NonNull
  public final TextView textViewTime;

  /**
   * Typed as View, so bind accepts whatever view class carries the viewSeparator id.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Private, so instances come only from bind after its null checks.
   */
  private ZenotiRecyclerViewItemTreatmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutAdded, @NonNull LinearLayout linearLayoutHeader,
      @NonNull TextView textViewAdd, @NonNull TextView textViewHeaderTitle,
      @NonNull TextView textViewName, @NonNull TextView textViewPrice,
      @NonNull TextView textViewPriceCurrency, @NonNull TextView textViewRemove,
      @NonNull TextView textViewTherapistName, @NonNull TextView textViewTime,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.linearLayoutAdded = linearLayoutAdded;
    this.linearLayoutHeader = linearLayoutHeader;
    this.textViewAdd = textViewAdd;
    this.textViewHeaderTitle = textViewHeaderTitle;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.textViewPriceCurrency = textViewPriceCurrency;
    this.textViewRemove = textViewRemove;
    this.textViewTherapistName = textViewTherapistName;
    this.textViewTime = textViewTime;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the root is created detached, with no parent to
   * supply layout params.
   */
  @NonNull
  public static ZenotiRecyclerViewItemTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenotiRecyclerViewItemTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for the root's layout
    // params while returning the item root, not parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.zenoti_recycler_view_item_treatment, parent, false);
    // Attaching is explicit; with a null parent and attachToParent true, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenotiRecyclerViewItemTreatmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // With eleven sequential checks, a layout missing both textViewName and viewSeparator is
      // reported as missing textViewName, and the later checks never run.
      id = R.id.linearLayoutAdded;
      LinearLayout linearLayoutAdded = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAdded == null) {
        break missingId;
      }

      id = R.id.linearLayoutHeader;
      LinearLayout linearLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHeader == null) {
        break missingId;
      }

      id = R.id.textViewAdd;
      TextView textViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdd == null) {
        break missingId;
      }

      id = R.id.textViewHeaderTitle;
      TextView textViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderTitle == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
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

      id = R.id.textViewTherapistName;
      TextView textViewTherapistName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTherapistName == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // Last of the eleven checks; passing it leads directly to construction.
      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // All eleven locals are non-null here, so the cast is the one remaining way bind can fail.
      return new ZenotiRecyclerViewItemTreatmentBinding((LinearLayout) rootView,
          linearLayoutAdded, linearLayoutHeader, textViewAdd, textViewHeaderTitle, textViewName,
          textViewPrice, textViewPriceCurrency, textViewRemove, textViewTherapistName, textViewTime,
          viewSeparator);
    }
    // id still holds the failed lookup's id, converted to package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
