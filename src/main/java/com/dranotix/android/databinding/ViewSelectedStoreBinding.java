/*
 * Binds the selected-store layout. Its ConstraintLayout root carries a store group (alert, icon,
 * name, address, directions, container view, end guideline), a user group (icon, name, phone,
 * change text, container view) and two title texts. bind looks up fourteen children by id, one
 * after another, and casts the root for both rootView and rootSelectStore. The first absent id
 * ends the labeled block and turns into a NullPointerException naming that id. Otherwise the
 * constructor receives every view, and the binding exposes them as final fields.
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
import com.dranotix.android.common_presentation.views.checkout.AlertView;

public final class ViewSelectedStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AlertView, so a view of another type under this id fails with ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final AlertView alertShippingMethodStoreContent;

  /**
   * A Guideline only positions constraints and draws nothing. It is still bound like the other
   * children and must exist in the layout.
   */
  @NonNull
  public final Guideline guideShippingAndPaymentStoreEnd;

  @NonNull
  public final ImageView imageShippingAndPaymentStoreIcon;

  @NonNull
  public final ImageView imageShippingAndPaymentUserIcon;

  /**
   * Same object as the private rootView, giving public access to the root without going through
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootSelectStore;

  @NonNull
  public final TextView textCheckoutUserChange;

  @NonNull
  public final TextView textShippingAndPaymentStoreAddress;

  @NonNull
  public final TextView textShippingAndPaymentStoreDirections;

  @NonNull
  public final TextView textShippingAndPaymentStoreName;

  @NonNull
  public final TextView textShippingAndPaymentUserName;

  @NonNull
  public final TextView textShippingAndPaymentUserPhone;

  @NonNull
  public final TextView textShippingMethodClickCollectTitle;

  @NonNull
  public final TextView textShippingMethodUserTitle;

  /**
   * Plain View fields need only the id to match, so any View subclass is accepted here.
   */
  @NonNull
  public final View viewShippingAndPaymentStoreContainer;

  @NonNull
  public final View viewShippingAndPaymentUserContainer;

  /**
   * Private: instances come only from bind, which has already checked every looked-up argument
   * against null.
   */
  private ViewSelectedStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertView alertShippingMethodStoreContent,
      @NonNull Guideline guideShippingAndPaymentStoreEnd,
      @NonNull ImageView imageShippingAndPaymentStoreIcon,
      @NonNull ImageView imageShippingAndPaymentUserIcon,
      @NonNull ConstraintLayout rootSelectStore, @NonNull TextView textCheckoutUserChange,
      @NonNull TextView textShippingAndPaymentStoreAddress,
      @NonNull TextView textShippingAndPaymentStoreDirections,
      @NonNull TextView textShippingAndPaymentStoreName,
      @NonNull TextView textShippingAndPaymentUserName,
      @NonNull TextView textShippingAndPaymentUserPhone,
      @NonNull TextView textShippingMethodClickCollectTitle,
      @NonNull TextView textShippingMethodUserTitle,
      @NonNull View viewShippingAndPaymentStoreContainer,
      @NonNull View viewShippingAndPaymentUserContainer) {
    this.rootView = rootView;
    this.alertShippingMethodStoreContent = alertShippingMethodStoreContent;
    this.guideShippingAndPaymentStoreEnd = guideShippingAndPaymentStoreEnd;
    this.imageShippingAndPaymentStoreIcon = imageShippingAndPaymentStoreIcon;
    this.imageShippingAndPaymentUserIcon = imageShippingAndPaymentUserIcon;
    this.rootSelectStore = rootSelectStore;
    this.textCheckoutUserChange = textCheckoutUserChange;
    this.textShippingAndPaymentStoreAddress = textShippingAndPaymentStoreAddress;
    this.textShippingAndPaymentStoreDirections = textShippingAndPaymentStoreDirections;
    this.textShippingAndPaymentStoreName = textShippingAndPaymentStoreName;
    this.textShippingAndPaymentUserName = textShippingAndPaymentUserName;
    this.textShippingAndPaymentUserPhone = textShippingAndPaymentUserPhone;
    this.textShippingMethodClickCollectTitle = textShippingMethodClickCollectTitle;
    this.textShippingMethodUserTitle = textShippingMethodUserTitle;
    this.viewShippingAndPaymentStoreContainer = viewShippingAndPaymentStoreContainer;
    this.viewShippingAndPaymentUserContainer = viewShippingAndPaymentUserContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that holds every bound view; this is what a caller adds to a
    // container or sets as content.
    return rootView;
  }

  @NonNull
  public static ViewSelectedStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectedStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout attributes are honored, but adds it only when
    // attachToParent is true. Calling with true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_selected_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectedStoreBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, once the block is left early, it names the
    // view that was not found. For example, a layout lacking the user phone text fails on
    // R.id.text_shipping_and_payment_user_phone after nine lookups have succeeded.
    missingId: {
      id = R.id.alert_shipping_method_store_content;
      AlertView alertShippingMethodStoreContent = ViewBindings.findChildViewById(rootView, id);
      if (alertShippingMethodStoreContent == null) {
        break missingId;
      }

      id = R.id.guide_shipping_and_payment_store_end;
      Guideline guideShippingAndPaymentStoreEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideShippingAndPaymentStoreEnd == null) {
        break missingId;
      }

      id = R.id.image_shipping_and_payment_store_icon;
      ImageView imageShippingAndPaymentStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageShippingAndPaymentStoreIcon == null) {
        break missingId;
      }

      id = R.id.image_shipping_and_payment_user_icon;
      ImageView imageShippingAndPaymentUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageShippingAndPaymentUserIcon == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, because findChildViewById looks only below
      // the root, and there is no null check. id is left unchanged, because a failed cast throws
      // ClassCastException instead of breaking out.
      ConstraintLayout rootSelectStore = (ConstraintLayout) rootView;

      id = R.id.text_checkout_user_change;
      TextView textCheckoutUserChange = ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutUserChange == null) {
        break missingId;
      }

      id = R.id.text_shipping_and_payment_store_address;
      TextView textShippingAndPaymentStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (textShippingAndPaymentStoreAddress == null) {
        break missingId;
      }

      id = R.id.text_shipping_and_payment_store_directions;
      TextView textShippingAndPaymentStoreDirections = ViewBindings.findChildViewById(rootView, id);
      if (textShippingAndPaymentStoreDirections == null) {
        break missingId;
      }

      id = R.id.text_shipping_and_payment_store_name;
      TextView textShippingAndPaymentStoreName = ViewBindings.findChildViewById(rootView, id);
      if (textShippingAndPaymentStoreName == null) {
        break missingId;
      }

      id = R.id.text_shipping_and_payment_user_name;
      TextView textShippingAndPaymentUserName = ViewBindings.findChildViewById(rootView, id);
      if (textShippingAndPaymentUserName == null) {
        break missingId;
      }

      id = R.id.text_shipping_and_payment_user_phone;
      TextView textShippingAndPaymentUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (textShippingAndPaymentUserPhone == null) {
        break missingId;
      }

      id = R.id.text_shipping_method_click_collect_title;
      TextView textShippingMethodClickCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (textShippingMethodClickCollectTitle == null) {
        break missingId;
      }

      id = R.id.text_shipping_method_user_title;
      TextView textShippingMethodUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (textShippingMethodUserTitle == null) {
        break missingId;
      }

      id = R.id.view_shipping_and_payment_store_container;
      View viewShippingAndPaymentStoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingAndPaymentStoreContainer == null) {
        break missingId;
      }

      id = R.id.view_shipping_and_payment_user_container;
      View viewShippingAndPaymentUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingAndPaymentUserContainer == null) {
        break missingId;
      }

      // rootView is cast again for the private field. Both casts yield the same object, so
      // rootSelectStore and getRoot() always agree.
      return new ViewSelectedStoreBinding((ConstraintLayout) rootView,
          alertShippingMethodStoreContent, guideShippingAndPaymentStoreEnd,
          imageShippingAndPaymentStoreIcon, imageShippingAndPaymentUserIcon, rootSelectStore,
          textCheckoutUserChange, textShippingAndPaymentStoreAddress,
          textShippingAndPaymentStoreDirections, textShippingAndPaymentStoreName,
          textShippingAndPaymentUserName, textShippingAndPaymentUserPhone,
          textShippingMethodClickCollectTitle, textShippingMethodUserTitle,
          viewShippingAndPaymentStoreContainer, viewShippingAndPaymentUserContainer);
    }
    // getResourceName resolves the int id through the view's Resources into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
