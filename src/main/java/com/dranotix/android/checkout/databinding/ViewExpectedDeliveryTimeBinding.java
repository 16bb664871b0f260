/*
 * Maps the view_expected_delivery_time layout onto typed fields. inflate creates the layout
 * detached, adds it to a parent when attachToParent is true, and then calls bind. bind looks up
 * six required children by id in order and stops at the first that is missing, throwing a
 * NullPointerException that names it. Otherwise it passes them, with the root cast to
 * ConstraintLayout, to the private constructor. The final fields make each binding a fixed
 * snapshot of the views found when it was bound.
 */
package com.dranotix.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.checkout.R;

public final class ViewExpectedDeliveryTimeBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View confirmationDeliveryTimeDelimiter;

  /**
   * Positioning helper. bind requires it like the displayed views.
   */
  @NonNull
  public final Guideline confirmationGuidelineEnd;

  @NonNull
  public final TextView deliveryTimeDescription;

  @NonNull
  public final TextView deliveryTimeMessage;

  @NonNull
  public final TextView viewShippingAndPaymentTimeDescription;

  @NonNull
  public final ImageView viewShippingAndPaymentTimeIcon;

  private ViewExpectedDeliveryTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View confirmationDeliveryTimeDelimiter,
      @NonNull Guideline confirmationGuidelineEnd, @NonNull TextView deliveryTimeDescription,
      @NonNull TextView deliveryTimeMessage,
      @NonNull TextView viewShippingAndPaymentTimeDescription,
      @NonNull ImageView viewShippingAndPaymentTimeIcon) {
    this.rootView = rootView;
    this.confirmationDeliveryTimeDelimiter = confirmationDeliveryTimeDelimiter;
    this.confirmationGuidelineEnd = confirmationGuidelineEnd;
    this.deliveryTimeDescription = deliveryTimeDescription;
    this.deliveryTimeMessage = deliveryTimeMessage;
    this.viewShippingAndPaymentTimeDescription = viewShippingAndPaymentTimeDescription;
    this.viewShippingAndPaymentTimeIcon = viewShippingAndPaymentTimeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpectedDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpectedDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned root the layout root, not the parent. The
    // parent is touched only when attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.view_expected_delivery_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpectedDeliveryTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The first check. If this view is absent, none of the later lookups run.
      id = R.id.confirmation_delivery_time_delimiter;
      View confirmationDeliveryTimeDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDeliveryTimeDelimiter == null) {
        break missingId;
      }

      id = R.id.confirmation_guideline_end;
      Guideline confirmationGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (confirmationGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.delivery_time_description;
      TextView deliveryTimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeDescription == null) {
        break missingId;
      }

      id = R.id.delivery_time_message;
      TextView deliveryTimeMessage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeMessage == null) {
        break missingId;
      }

      // The id is set before each lookup so that a break leaves id naming the view that failed.
      id = R.id.view_shipping_and_payment_time_description;
      TextView viewShippingAndPaymentTimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingAndPaymentTimeDescription == null) {
        break missingId;
      }

      id = R.id.view_shipping_and_payment_time_icon;
      ImageView viewShippingAndPaymentTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingAndPaymentTimeIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id. It must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ViewExpectedDeliveryTimeBinding((ConstraintLayout) rootView,
          confirmationDeliveryTimeDelimiter, confirmationGuidelineEnd, deliveryTimeDescription,
          deliveryTimeMessage, viewShippingAndPaymentTimeDescription,
          viewShippingAndPaymentTimeIcon);
    }
    // Reached only through a break. If both delivery_time_message and the icon are missing, the
    // message names delivery_time_message, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
