/*
 * Maps the view_delivery_location layout onto typed fields. The inflate overloads produce the view
 * without attaching it, add it to a parent only when asked, and pass it to bind. bind checks seven
 * required children in a fixed order, stopping at the first absent id. If all are present it hands
 * them, with the root cast to ConstraintLayout, to the private constructor. Otherwise it throws a
 * NullPointerException naming the missing resource. Fields are final, so each binding keeps one
 * fixed set of views.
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

public final class ViewDeliveryLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot. Only this field holds the root, since none of the children is the root
   * itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class with this id satisfies bind.
   */
  @NonNull
  public final View confirmationDeliveryLocationDelimiter;

  /**
   * Positioning helper from the layout. bind demands it as strictly as the text views.
   */
  @NonNull
  public final Guideline confirmationGuidelineEnd;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final ImageView deliveryLocationIcon;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final TextView deliveryUserName;

  @NonNull
  public final TextView deliveryUserPhone;

  private ViewDeliveryLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View confirmationDeliveryLocationDelimiter,
      @NonNull Guideline confirmationGuidelineEnd, @NonNull TextView deliveryAddress,
      @NonNull ImageView deliveryLocationIcon, @NonNull TextView deliveryTitle,
      @NonNull TextView deliveryUserName, @NonNull TextView deliveryUserPhone) {
    this.rootView = rootView;
    this.confirmationDeliveryLocationDelimiter = confirmationDeliveryLocationDelimiter;
    this.confirmationGuidelineEnd = confirmationGuidelineEnd;
    this.deliveryAddress = deliveryAddress;
    this.deliveryLocationIcon = deliveryLocationIcon;
    this.deliveryTitle = deliveryTitle;
    this.deliveryUserName = deliveryUserName;
    this.deliveryUserPhone = deliveryUserPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the returned root equal to the layout root.
    // Attaching happens here, and with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.view_delivery_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliveryLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in declaration order. The id is updated before each one so that the failure
      // branch reports the right view.
      id = R.id.confirmation_delivery_location_delimiter;
      View confirmationDeliveryLocationDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDeliveryLocationDelimiter == null) {
        break missingId;
      }

      id = R.id.confirmation_guideline_end;
      Guideline confirmationGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (confirmationGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.delivery_address;
      TextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.delivery_location_icon;
      ImageView deliveryLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLocationIcon == null) {
        break missingId;
      }

      id = R.id.delivery_title;
      TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.delivery_user_name;
      TextView deliveryUserName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryUserName == null) {
        break missingId;
      }

      id = R.id.delivery_user_phone;
      TextView deliveryUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (deliveryUserPhone == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout raises
      // ClassCastException after all seven children have been found.
      return new ViewDeliveryLocationBinding((ConstraintLayout) rootView,
          confirmationDeliveryLocationDelimiter, confirmationGuidelineEnd, deliveryAddress,
          deliveryLocationIcon, deliveryTitle, deliveryUserName, deliveryUserPhone);
    }
    // Reached only through a break. For example, if only delivery_title is missing, id equals
    // R.id.delivery_title and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
