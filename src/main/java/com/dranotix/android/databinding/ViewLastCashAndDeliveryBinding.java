/*
 * Wraps a layout whose root view is itself a TextView, so binding needs no child lookups. bind
 * checks the view for null, casts it and hands the same object to the constructor as both the root
 * and the description field. Inflation uses the usual path: inflate detached, optionally add to
 * the parent, then bind.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranotix.android.R;

public final class ViewLastCashAndDeliveryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textLastCashAndDeliveryDescription;

  private ViewLastCashAndDeliveryBinding(@NonNull TextView rootView,
      @NonNull TextView textLastCashAndDeliveryDescription) {
    this.rootView = rootView;
    this.textLastCashAndDeliveryDescription = textLastCashAndDeliveryDescription;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLastCashAndDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLastCashAndDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the TextView itself; attaching here would instead return
    // the parent, which the cast in bind could not handle.
    View root = inflater.inflate(R.layout.view_last_cash_and_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLastCashAndDeliveryBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView, instead of one
    // raised later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a TextView throws ClassCastException here.
    TextView textView = (TextView) rootView;

    // rootView and textLastCashAndDeliveryDescription end up as one object, so a change made
    // through either reference affects the same view.
    return new ViewLastCashAndDeliveryBinding((TextView) rootView, textView);
  }
}
