/*
 * Gives typed access to the view_donation_order_summary layout: a root ConstraintLayout and three
 * TextViews for currency, title and value. Either inflate overload creates the tree and hands it
 * to bind. bind looks up the three children by ID and constructs the binding only once all are
 * found; otherwise it throws with the first missing ID.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

public final class ViewDonationOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDonationCurrency;

  @NonNull
  public final TextView tvDonationTitle;

  @NonNull
  public final TextView tvDonationValue;

  private ViewDonationOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDonationCurrency, @NonNull TextView tvDonationTitle,
      @NonNull TextView tvDonationValue) {
    this.rootView = rootView;
    this.tvDonationCurrency = tvDonationCurrency;
    this.tvDonationTitle = tvDonationTitle;
    this.tvDonationValue = tvDonationValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDonationOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDonationOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root, not the parent, comes back for bind. A given
    // parent only supplies LayoutParams, and attachToParent true needs it to be non-null.
    View root = inflater.inflate(R.layout.view_donation_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDonationOrderSummaryBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.tv_donation_currency;
      TextView tvDonationCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvDonationCurrency == null) {
        break missingId;
      }

      id = R.id.tv_donation_title;
      TextView tvDonationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDonationTitle == null) {
        break missingId;
      }

      id = R.id.tv_donation_value;
      TextView tvDonationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDonationValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewDonationOrderSummaryBinding((ConstraintLayout) rootView, tvDonationCurrency,
          tvDonationTitle, tvDonationValue);
    }
    // For example, a tree with the currency view but no title view yields a message ending in
    // '<package>:id/tv_donation_title'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
