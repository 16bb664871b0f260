/*
 * Gives typed access to the view_donation_amount layout, whose root view is itself a single
 * MaterialButton, so bind does no child lookups and both fields hold that same button.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dranotix.android.common_presentation.R;

public final class ViewDonationAmountBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton buttonAmount;

  private ViewDonationAmountBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton buttonAmount) {
    this.rootView = rootView;
    this.buttonAmount = buttonAmount;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDonationAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDonationAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_donation_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDonationAmountBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup follows that would fail on null. Casting null succeeds,
    // so without this check bind could return a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // buttonAmount and rootView are the same object; a root that is not a MaterialButton throws
    // ClassCastException.
    MaterialButton buttonAmount = (MaterialButton) rootView;

    return new ViewDonationAmountBinding((MaterialButton) rootView, buttonAmount);
  }
}
