/*
 * Binds zenoti_view_total: a LinearLayout root with two TextViews for the subtotal and the total
 * price. bind finds the subtotal first and then the total, and builds the binding only when both
 * exist. Otherwise it throws, naming the first missing ID.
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

/**
 * View binding for zenoti_view_total. Every field is required and set once in bind.
 */
public final class ZenotiViewTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewSubtotalPrice;

  @NonNull
  public final TextView textViewTotalPrice;

  /**
   * Both parameters are TextViews, so passing them in swapped order still compiles; the order must
   * match bind.
   */
  private ZenotiViewTotalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewSubtotalPrice, @NonNull TextView textViewTotalPrice) {
    this.rootView = rootView;
    this.textViewSubtotalPrice = textViewSubtotalPrice;
    this.textViewTotalPrice = textViewTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenotiViewTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenotiViewTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenoti_view_total, parent, false);
    if (attachToParent) {
      // Attaching happens only on request, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenotiViewTotalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewSubtotalPrice;
      TextView textViewSubtotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtotalPrice == null) {
        break missingId;
      }

      // This runs only after the subtotal view was found.
      id = R.id.textViewTotalPrice;
      TextView textViewTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalPrice == null) {
        break missingId;
      }

      return new ZenotiViewTotalBinding((LinearLayout) rootView, textViewSubtotalPrice,
          textViewTotalPrice);
    }
    // For example, if the total price view is absent, id is R.id.textViewTotalPrice and the
    // message ends in id/textViewTotalPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
