/*
 * Binds an order summary layout rooted at a LinearLayout: an arrow image, a RelativeLayout
 * section, a RecyclerView, a total price text and a title text. Both inflate overloads end in
 * bind, which resolves each of the five children by id in declaration order. It throws a
 * NullPointerException naming the first missing id; otherwise it builds a holder of final typed
 * references. The RecyclerView is only looked up here, and nothing in this class sets its adapter
 * or layout manager.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class ViewOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final RelativeLayout layoutOrderSummary;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textOrderTotalPrice;

  @NonNull
  public final TextView textTitle;

  private ViewOrderSummaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageArrow,
      @NonNull RelativeLayout layoutOrderSummary, @NonNull RecyclerView recyclerView,
      @NonNull TextView textOrderTotalPrice, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.layoutOrderSummary = layoutOrderSummary;
    this.recyclerView = recyclerView;
    this.textOrderTotalPrice = textOrderTotalPrice;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout width and height attributes cannot be turned into layout
    // params, so the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the generated layout params here; returning the detached root, not the
    // parent, is what lets bind cast it to LinearLayout.
    View root = inflater.inflate(R.layout.view_order_summary, parent, false);
    // An attach request with a null parent fails at addView with a NullPointerException, before
    // any binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderSummaryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are resolved under rootView only, so a view with the same id elsewhere in the window
      // is never picked up.
      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.layoutOrderSummary;
      // A view with this id that is not a RelativeLayout throws ClassCastException at this
      // assignment, not the missing-id exception below.
      RelativeLayout layoutOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderSummary == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textOrderTotalPrice;
      TextView textOrderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOrderTotalPrice == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after all five
      // children were found.
      return new ViewOrderSummaryBinding((LinearLayout) rootView, imageArrow, layoutOrderSummary,
          recyclerView, textOrderTotalPrice, textTitle);
    }
    // For example, a layout lacking textOrderTotalPrice yields a message ending in the full
    // resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
