/*
 * Binds the checkout-as-user-or-guest layout to typed fields: a ConstraintLayout root holding
 * three ArtButtonView buttons, two guidelines and four text views. inflate builds the layout and
 * passes its root to bind. bind looks up every child by id in a fixed order and either returns a
 * binding holding all of them or throws NullPointerException naming the first id it could not
 * find. getRoot returns the same root the binding was built on.
 */
package com.dranotix.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.checkout.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;

public final class BottomSheetCheckoutAsUserOrGuestBinding implements ViewBinding {
  /**
   * Same object bind was given; every public child field below is a descendant found under it.
   */
  private final ConstraintLayout rootView;

  public final ArtButtonView buttonContinueAsAGuest;

  public final ArtButtonView buttonLogin;

  public final ArtButtonView buttonRegister;

  public final Guideline guideEnd;

  public final Guideline guideStart;

  public final TextView tvAlreadyCustomer;

  public final TextView tvAlreadyCustomerDesc;

  public final TextView tvNewCustomer;

  public final TextView tvNewCustomerDesc;

  private BottomSheetCheckoutAsUserOrGuestBinding(ConstraintLayout rootView,
      ArtButtonView buttonContinueAsAGuest, ArtButtonView buttonLogin,
      ArtButtonView buttonRegister, Guideline guideEnd,
      Guideline guideStart, TextView tvAlreadyCustomer,
      TextView tvAlreadyCustomerDesc, TextView tvNewCustomer,
      TextView tvNewCustomerDesc) {
    this.rootView = rootView;
    this.buttonContinueAsAGuest = buttonContinueAsAGuest;
    this.buttonLogin = buttonLogin;
    this.buttonRegister = buttonRegister;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.tvAlreadyCustomer = tvAlreadyCustomer;
    this.tvAlreadyCustomerDesc = tvAlreadyCustomerDesc;
    this.tvNewCustomer = tvNewCustomer;
    this.tvNewCustomerDesc = tvNewCustomerDesc;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetCheckoutAsUserOrGuestBinding inflate(
      LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static BottomSheetCheckoutAsUserOrGuestBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so inflate returns the layout root
    // itself rather than the parent, and the root is then added by hand. If attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_checkout_as_user_or_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetCheckoutAsUserOrGuestBinding bind(View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the failing id; the return is reached only when every lookup succeeds.
    missingId: {
      id = R.id.button_continue_as_a_guest;
      // findChildViewById is generic, so a child whose real type is not ArtButtonView fails here
      // with ClassCastException instead of the missing-view error.
      ArtButtonView buttonContinueAsAGuest = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueAsAGuest == null) {
        break missingId;
      }

      id = R.id.button_login;
      ArtButtonView buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_register;
      ArtButtonView buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.guideEnd;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guideStart;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.tv_already_customer;
      TextView tvAlreadyCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyCustomer == null) {
        break missingId;
      }

      id = R.id.tv_already_customer_desc;
      TextView tvAlreadyCustomerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyCustomerDesc == null) {
        break missingId;
      }

      id = R.id.tv_new_customer;
      TextView tvNewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCustomer == null) {
        break missingId;
      }

      id = R.id.tv_new_customer_desc;
      TextView tvNewCustomerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCustomerDesc == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException after all children were found.
      return new BottomSheetCheckoutAsUserOrGuestBinding((ConstraintLayout) rootView,
          buttonContinueAsAGuest, buttonLogin, buttonRegister, guideEnd, guideStart,
          tvAlreadyCustomer, tvAlreadyCustomerDesc, tvNewCustomer, tvNewCustomerDesc);
    }
    // getResourceName turns the int id into package:id/name form; for example, a missing
    // button_login yields a message ending in :id/button_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
