/*
 * Binds the view_deliver_method layout, a ConstraintLayout root with thirteen required
 * descendants: a delivery description, a checkout title and change text, a delivery block (icon,
 * address, user name, phone, container and an end guideline), and a time block (container, icon,
 * title and description). bind resolves them one by one in a fixed order and passes them to a
 * private constructor; inflate builds the tree first. A single missing descendant makes bind
 * throw, so every id looked up here must exist in the layout.
 */
package com.dranotix.android.databinding;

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

import com.dranotix.android.R;

public final class ViewDeliverMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryDescription;

  /**
   * A ConstraintLayout Guideline positions other views and draws nothing itself. It is still bound
   * like any child and must be present.
   */
  @NonNull
  public final Guideline guideShippingAndPaymentDeliveryEnd;

  @NonNull
  public final ImageView imageShippingAndPaymentDeliveryIcon;

  @NonNull
  public final TextView textCheckoutShippingChange;

  @NonNull
  public final TextView textCheckoutTitle;

  @NonNull
  public final TextView textShippingAndPaymentDeliveryAddress;

  @NonNull
  public final TextView textShippingAndPaymentDeliveryUserName;

  @NonNull
  public final TextView textShippingAndPaymentDeliveryUserPhone;

  /**
   * Both containers are held as plain View, so only base View operations, such as changing
   * visibility, are available through them.
   */
  @NonNull
  public final View viewShippingAndPaymentDeliveryContainer;

  @NonNull
  public final View viewShippingAndPaymentTimeContainer;

  /**
   * This and viewShippingAndPaymentTimeTitle are TextViews and viewShippingAndPaymentTimeIcon is
   * an ImageView, so text and images are set on them directly.
   */
  @NonNull
  public final TextView viewShippingAndPaymentTimeDescription;

  @NonNull
  public final ImageView viewShippingAndPaymentTimeIcon;

  @NonNull
  public final TextView viewShippingAndPaymentTimeTitle;

  /**
   * Fourteen parameters, many sharing a type: eight TextViews, two Views and two ImageViews. A
   * positional mix-up among same-typed parameters compiles without error.
   */
  private ViewDeliverMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryDescription, @NonNull Guideline guideShippingAndPaymentDeliveryEnd,
      @NonNull ImageView imageShippingAndPaymentDeliveryIcon,
      @NonNull TextView textCheckoutShippingChange, @NonNull TextView textCheckoutTitle,
      @NonNull TextView textShippingAndPaymentDeliveryAddress,
      @NonNull TextView textShippingAndPaymentDeliveryUserName,
      @NonNull TextView textShippingAndPaymentDeliveryUserPhone,
      @NonNull View viewShippingAndPaymentDeliveryContainer,
      @NonNull View viewShippingAndPaymentTimeContainer,
      @NonNull TextView viewShippingAndPaymentTimeDescription,
      @NonNull ImageView viewShippingAndPaymentTimeIcon,
      @NonNull TextView viewShippingAndPaymentTimeTitle) {
    this.rootView = rootView;
    this.deliveryDescription = deliveryDescription;
    this.guideShippingAndPaymentDeliveryEnd = guideShippingAndPaymentDeliveryEnd;
    this.imageShippingAndPaymentDeliveryIcon = imageShippingAndPaymentDeliveryIcon;
    this.textCheckoutShippingChange = textCheckoutShippingChange;
    this.textCheckoutTitle = textCheckoutTitle;
    this.textShippingAndPaymentDeliveryAddress = textShippingAndPaymentDeliveryAddress;
    this.textShippingAndPaymentDeliveryUserName = textShippingAndPaymentDeliveryUserName;
    this.textShippingAndPaymentDeliveryUserPhone = textShippingAndPaymentDeliveryUserPhone;
    this.viewShippingAndPaymentDeliveryContainer = viewShippingAndPaymentDeliveryContainer;
    this.viewShippingAndPaymentTimeContainer = viewShippingAndPaymentTimeContainer;
    this.viewShippingAndPaymentTimeDescription = viewShippingAndPaymentTimeDescription;
    this.viewShippingAndPaymentTimeIcon = viewShippingAndPaymentTimeIcon;
    this.viewShippingAndPaymentTimeTitle = viewShippingAndPaymentTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliverMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeliverMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout root instead of parent;
    // the manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_deliver_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliverMethodBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child; id then names the missing view.
    int id;
    missingId: {
      // Field names are camel case, but every id after this one uses snake case in R.id. Each
      // lookup pairs the two explicitly, so renaming an id in the layout means changing only the
      // R.id reference here.
      id = R.id.deliveryDescription;
      TextView deliveryDescription = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDescription == null) {
        break missingId;
      }

      id = R.id.guide_shipping_and_payment_delivery_end;
      // findChildViewById's generic result is cast to Guideline at this assignment, so a view of a
      // different class with this id throws ClassCastException instead of reaching the
      // missing-view error.
      Guideline guideShippingAndPaymentDeliveryEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideShippingAndPaymentDeliveryEnd == null) {
        break missingId;
      }

      id = R.id.image_shipping_and_payment_delivery_icon;
      ImageView imageShippingAndPaymentDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageShippingAndPaymentDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.text_checkout_shipping_change;
      TextView textCheckoutShippingChange = ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutShippingChange == null) {
        break missingId;
      }

      id = R.id.text_checkout_title;
      TextView textCheckoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutTitle == null) {
        break missingId;
      }

      id = R.id.text_shipping_and_payment_delivery_address;
      TextView textShippingAndPaymentDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (textShippingAndPaymentDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.text_shipping_and_payment_delivery_user_name;
      TextView textShippingAndPaymentDeliveryUserName = ViewBindings.findChildViewById(rootView, id);
      if (textShippingAndPaymentDeliveryUserName == null) {
        break missingId;
      }

      id = R.id.text_shipping_and_payment_delivery_user_phone;
      TextView textShippingAndPaymentDeliveryUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (textShippingAndPaymentDeliveryUserPhone == null) {
        break missingId;
      }

      id = R.id.view_shipping_and_payment_delivery_container;
      // Requested as View, so any view class with this id is accepted; only its absence makes this
      // step fail.
      View viewShippingAndPaymentDeliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingAndPaymentDeliveryContainer == null) {
        break missingId;
      }

      id = R.id.view_shipping_and_payment_time_container;
      View viewShippingAndPaymentTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingAndPaymentTimeContainer == null) {
        break missingId;
      }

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

      id = R.id.view_shipping_and_payment_time_title;
      TextView viewShippingAndPaymentTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingAndPaymentTimeTitle == null) {
        break missingId;
      }

      // Argument order must follow the constructor exactly; with eight TextView parameters, a
      // transposed pair compiles and binds text to the wrong field. The cast requires a
      // ConstraintLayout root, and any other root throws ClassCastException after all thirteen
      // lookups have succeeded.
      return new ViewDeliverMethodBinding((ConstraintLayout) rootView, deliveryDescription,
          guideShippingAndPaymentDeliveryEnd, imageShippingAndPaymentDeliveryIcon,
          textCheckoutShippingChange, textCheckoutTitle, textShippingAndPaymentDeliveryAddress,
          textShippingAndPaymentDeliveryUserName, textShippingAndPaymentDeliveryUserPhone,
          viewShippingAndPaymentDeliveryContainer, viewShippingAndPaymentTimeContainer,
          viewShippingAndPaymentTimeDescription, viewShippingAndPaymentTimeIcon,
          viewShippingAndPaymentTimeTitle);
    }
    // Example: if only the time icon is missing, the eleven lookups before it succeed and the
    // break fires with id equal to R.id.view_shipping_and_payment_time_icon. The title lookup
    // never runs, and the message names only the icon's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
