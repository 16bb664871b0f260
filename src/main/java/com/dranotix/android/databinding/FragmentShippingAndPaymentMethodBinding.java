/*
 * Inflates or wraps the fragment_shipping_and_payment_method layout and exposes its checkout,
 * payment, pricing, header and scrolling views as typed fields. Both inflate overloads create the
 * view tree and delegate to bind. bind resolves each required child by id in a fixed order and
 * throws, naming the first one it cannot find. The contentShippingPage child is wrapped in its own
 * ContentFragmentShippingAndPaymentMethodBinding, adding one more level of fields.
 * constraintCheckoutContainer is not a looked-up child but the root view itself.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_order_presentation.views.OrderTotalPriceView;
import com.dranotix.android.common_presentation.views.BaseDialogHeader;

public final class FragmentShippingAndPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCheckout;

  @NonNull
  public final FrameLayout checkoutPaymentContainer;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup, so no
   * missing-id check applies to it.
   */
  @NonNull
  public final ConstraintLayout constraintCheckoutContainer;

  @NonNull
  public final OrderTotalPriceView containerTotalPrice;

  /**
   * Nested binding for the included content layout, built by
   * ContentFragmentShippingAndPaymentMethodBinding.bind on the found child.
   */
  @NonNull
  public final ContentFragmentShippingAndPaymentMethodBinding contentShippingPage;

  @NonNull
  public final ScrollView nestedShippingPage;

  /**
   * Kept as the stub itself. After the stub inflates, it is removed from the hierarchy and this
   * field does not point at the view that replaced it.
   */
  @NonNull
  public final ViewStub stubPaymentWebView;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutShippingPage;

  @NonNull
  public final BaseDialogHeader viewShippingPaymentHeader;

  private FragmentShippingAndPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCheckout, @NonNull FrameLayout checkoutPaymentContainer,
      @NonNull ConstraintLayout constraintCheckoutContainer,
      @NonNull OrderTotalPriceView containerTotalPrice,
      @NonNull ContentFragmentShippingAndPaymentMethodBinding contentShippingPage,
      @NonNull ScrollView nestedShippingPage, @NonNull ViewStub stubPaymentWebView,
      @NonNull SwipeRefreshLayout swipeLayoutShippingPage,
      @NonNull BaseDialogHeader viewShippingPaymentHeader) {
    this.rootView = rootView;
    this.buttonCheckout = buttonCheckout;
    this.checkoutPaymentContainer = checkoutPaymentContainer;
    this.constraintCheckoutContainer = constraintCheckoutContainer;
    this.containerTotalPrice = containerTotalPrice;
    this.contentShippingPage = contentShippingPage;
    this.nestedShippingPage = nestedShippingPage;
    this.stubPaymentWebView = stubPaymentWebView;
    this.swipeLayoutShippingPage = swipeLayoutShippingPage;
    this.viewShippingPaymentHeader = viewShippingPaymentHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingAndPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingAndPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching goes through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shipping_and_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingAndPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. When a lookup returns null, the break skips the return
    // and the throw below can report exactly which id was missing. Checks run top to bottom and
    // stop at the first failure.
    missingId: {
      id = R.id.button_checkout;
      Button buttonCheckout = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckout == null) {
        break missingId;
      }

      id = R.id.checkout_payment_container;
      FrameLayout checkoutPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentContainer == null) {
        break missingId;
      }

      // No lookup or null check happens here. The root itself serves as this container, so if the
      // root is not a ConstraintLayout the cast throws ClassCastException before any later id is
      // checked.
      ConstraintLayout constraintCheckoutContainer = (ConstraintLayout) rootView;

      id = R.id.container_total_price;
      OrderTotalPriceView containerTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerTotalPrice == null) {
        break missingId;
      }

      id = R.id.contentShippingPage;
      View contentShippingPage = ViewBindings.findChildViewById(rootView, id);
      if (contentShippingPage == null) {
        break missingId;
      }
      // Only reached after the null check on the raw view. The binding built from that view, not
      // the view itself, is what gets stored.
      ContentFragmentShippingAndPaymentMethodBinding binding_contentShippingPage = ContentFragmentShippingAndPaymentMethodBinding.bind(contentShippingPage);

      id = R.id.nestedShippingPage;
      ScrollView nestedShippingPage = ViewBindings.findChildViewById(rootView, id);
      if (nestedShippingPage == null) {
        break missingId;
      }

      id = R.id.stub_payment_web_view;
      ViewStub stubPaymentWebView = ViewBindings.findChildViewById(rootView, id);
      if (stubPaymentWebView == null) {
        break missingId;
      }

      id = R.id.swipeLayoutShippingPage;
      SwipeRefreshLayout swipeLayoutShippingPage = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutShippingPage == null) {
        break missingId;
      }

      id = R.id.view_shipping_payment_header;
      BaseDialogHeader viewShippingPaymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingPaymentHeader == null) {
        break missingId;
      }

      return new FragmentShippingAndPaymentMethodBinding((ConstraintLayout) rootView, buttonCheckout,
          checkoutPaymentContainer, constraintCheckoutContainer, containerTotalPrice,
          binding_contentShippingPage, nestedShippingPage, stubPaymentWebView,
          swipeLayoutShippingPage, viewShippingPaymentHeader);
    }
    // Example: if stub_payment_web_view is absent, id still holds that id when control arrives
    // here, so the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
