/*
 * Holds typed references to the views of the content_fragment_shipping_and_payment_method layout,
 * so callers never look these views up by id themselves. inflate builds the layout from a
 * LayoutInflater and hands its root to bind, and bind can also be called directly on a view that
 * already holds this layout. bind finds each required child by id in a fixed order and wraps the
 * included checkout header in its own binding. It then passes everything to the private
 * constructor, and if any id is absent it throws instead of returning a partial object. Once
 * built, every field is final and non-null, and getRoot returns the same root view that bind
 * received.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.checkout.databinding.ViewCheckoutHeaderBinding;
import com.dranotix.android.common.donation.presentation.DonationComponentView;
import com.dranotix.android.common_order_presentation.views.OrderSummaryControllerView;
import com.dranotix.android.common_presentation.views.BaseTabLayout;
import com.dranotix.android.common_presentation.views.checkout.AlertView;
import com.dranotix.android.common_presentation.views.checkout.PromoCodeComponentView;
import com.dranotix.android.common_presentation.views.checkout.SharePointsComponentView;
import com.dranotix.android.product_common_presentation.ui.views.YourOrderProductListView;

/**
 * The constructor is private, so instances come only from bind, and every instance has passed all
 * of bind's lookups.
 */
public final class ContentFragmentShippingAndPaymentMethodBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * root to that class when it builds the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView alertShippingMethod;

  @NonNull
  public final Barrier barrierPreviousTabby;

  /**
   * Typed as LinearLayout, not Barrier, so it is a real view that can be shown or hidden, unlike
   * the Barrier field above it.
   */
  @NonNull
  public final LinearLayout barrierShippingMethod;

  @NonNull
  public final FrameLayout frameShippingAndPaymentSelectPaymentMethodContainer;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final PromoCodeComponentView promoCodeSection;

  @NonNull
  public final SharePointsComponentView sharePointsSection;

  /**
   * Refers to the stub itself, not to the layout it inflates. ViewStub.inflate replaces the stub
   * in its parent and returns the new view, so callers must keep that return value, and the stub
   * can be inflated only once.
   */
  @NonNull
  public final ViewStub stubViewDeliverMethod;

  /**
   * Follows the same stub rule as stubViewDeliverMethod, as do the stub fields below it up to
   * stubViewTabby.
   */
  @NonNull
  public final ViewStub stubViewPreviousCard;

  @NonNull
  public final ViewStub stubViewPreviousCash;

  @NonNull
  public final ViewStub stubViewPreviousTabby;

  @NonNull
  public final ViewStub stubViewSelectedStore;

  @NonNull
  public final ViewStub stubViewTabby;

  /**
   * Unlike the ViewStub fields around it, this is a LinearLayout, so it is present in the
   * hierarchy as soon as bind succeeds.
   */
  @NonNull
  public final LinearLayout stubViewTabbyContainer;

  @NonNull
  public final BaseTabLayout tabsCheckoutDeliveryMode;

  @NonNull
  public final TextView textChangePreviousPayment;

  @NonNull
  public final TextView textPreviousPaymentTitle;

  @NonNull
  public final TextView textShippingAndPaymentPaymentMethodError;

  /**
   * Holds the binding of the included header layout rather than its root view; callers reach the
   * header's root and children through that binding.
   */
  @NonNull
  public final ViewCheckoutHeaderBinding viewCheckoutHeader;

  /**
   * A ComposeView host; this class sets no Compose content on it, so a caller must supply the
   * content before it shows anything.
   */
  @NonNull
  public final ComposeView viewComposeInstallments;

  @NonNull
  public final ComposeView viewComposePreviousInstallments;

  @NonNull
  public final DonationComponentView viewDonationComponent;

  @NonNull
  public final YourOrderProductListView viewPaymentMethodYourOrderProducts;

  @NonNull
  public final OrderSummaryControllerView viewTotalBreakDown;

  private ContentFragmentShippingAndPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertView alertShippingMethod, @NonNull Barrier barrierPreviousTabby,
      @NonNull LinearLayout barrierShippingMethod,
      @NonNull FrameLayout frameShippingAndPaymentSelectPaymentMethodContainer,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull PromoCodeComponentView promoCodeSection,
      @NonNull SharePointsComponentView sharePointsSection,
      @NonNull ViewStub stubViewDeliverMethod, @NonNull ViewStub stubViewPreviousCard,
      @NonNull ViewStub stubViewPreviousCash, @NonNull ViewStub stubViewPreviousTabby,
      @NonNull ViewStub stubViewSelectedStore, @NonNull ViewStub stubViewTabby,
      @NonNull LinearLayout stubViewTabbyContainer, @NonNull BaseTabLayout tabsCheckoutDeliveryMode,
      @NonNull TextView textChangePreviousPayment, @NonNull TextView textPreviousPaymentTitle,
      @NonNull TextView textShippingAndPaymentPaymentMethodError,
      @NonNull ViewCheckoutHeaderBinding viewCheckoutHeader,
      @NonNull ComposeView viewComposeInstallments,
      @NonNull ComposeView viewComposePreviousInstallments,
      @NonNull DonationComponentView viewDonationComponent,
      @NonNull YourOrderProductListView viewPaymentMethodYourOrderProducts,
      @NonNull OrderSummaryControllerView viewTotalBreakDown) {
    this.rootView = rootView;
    this.alertShippingMethod = alertShippingMethod;
    this.barrierPreviousTabby = barrierPreviousTabby;
    this.barrierShippingMethod = barrierShippingMethod;
    this.frameShippingAndPaymentSelectPaymentMethodContainer = frameShippingAndPaymentSelectPaymentMethodContainer;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.promoCodeSection = promoCodeSection;
    this.sharePointsSection = sharePointsSection;
    this.stubViewDeliverMethod = stubViewDeliverMethod;
    this.stubViewPreviousCard = stubViewPreviousCard;
    this.stubViewPreviousCash = stubViewPreviousCash;
    this.stubViewPreviousTabby = stubViewPreviousTabby;
    this.stubViewSelectedStore = stubViewSelectedStore;
    this.stubViewTabby = stubViewTabby;
    this.stubViewTabbyContainer = stubViewTabbyContainer;
    this.tabsCheckoutDeliveryMode = tabsCheckoutDeliveryMode;
    this.textChangePreviousPayment = textChangePreviousPayment;
    this.textPreviousPaymentTitle = textPreviousPaymentTitle;
    this.textShippingAndPaymentPaymentMethodError = textShippingAndPaymentPaymentMethodError;
    this.viewCheckoutHeader = viewCheckoutHeader;
    this.viewComposeInstallments = viewComposeInstallments;
    this.viewComposePreviousInstallments = viewComposePreviousInstallments;
    this.viewDonationComponent = viewDonationComponent;
    this.viewPaymentMethodYourOrderProducts = viewPaymentMethodYourOrderProducts;
    this.viewTotalBreakDown = viewTotalBreakDown;
  }

  /**
   * Returns the exact view passed to bind, narrowed to ConstraintLayout, which satisfies the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ContentFragmentShippingAndPaymentMethodBinding inflate(@NonNull
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ContentFragmentShippingAndPaymentMethodBinding inflate(@NonNull
      LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build the root's layout params, and it
    // makes inflate return the layout's own root. Passing true would return parent instead, and
    // bind could not use that.
    View root = inflater.inflate(R.layout.content_fragment_shipping_and_payment_method, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, adds the view to parent while root still points at the
      // newly inflated layout.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout. That view must be a ConstraintLayout, or the
   * cast at construction throws ClassCastException after all the lookups have succeeded.
   */
  @NonNull
  public static ContentFragmentShippingAndPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw below;
    // only a full run through every lookup reaches the return.
    missingId: {
      // The lookups run in this fixed order, so when several views are missing the error names the
      // first one. For example, if both guideEnd and promo_code_section are absent, the message
      // reports guideEnd.
      id = R.id.alert_shipping_method;
      // findChildViewById searches the children of rootView for the id and returns null when no
      // such view exists, which is the case every check below handles.
      AlertView alertShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (alertShippingMethod == null) {
        break missingId;
      }

      id = R.id.barrier_previous_tabby;
      Barrier barrierPreviousTabby = ViewBindings.findChildViewById(rootView, id);
      if (barrierPreviousTabby == null) {
        break missingId;
      }

      id = R.id.barrier_shipping_method;
      LinearLayout barrierShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (barrierShippingMethod == null) {
        break missingId;
      }

      id = R.id.frame_shipping_and_payment_select_payment_method_container;
      FrameLayout frameShippingAndPaymentSelectPaymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameShippingAndPaymentSelectPaymentMethodContainer == null) {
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

      id = R.id.promo_code_section;
      PromoCodeComponentView promoCodeSection = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeSection == null) {
        break missingId;
      }

      id = R.id.share_points_section;
      SharePointsComponentView sharePointsSection = ViewBindings.findChildViewById(rootView, id);
      if (sharePointsSection == null) {
        break missingId;
      }

      id = R.id.stub_view_deliver_method;
      ViewStub stubViewDeliverMethod = ViewBindings.findChildViewById(rootView, id);
      if (stubViewDeliverMethod == null) {
        break missingId;
      }

      id = R.id.stub_view_previous_card;
      ViewStub stubViewPreviousCard = ViewBindings.findChildViewById(rootView, id);
      if (stubViewPreviousCard == null) {
        break missingId;
      }

      id = R.id.stub_view_previous_cash;
      ViewStub stubViewPreviousCash = ViewBindings.findChildViewById(rootView, id);
      if (stubViewPreviousCash == null) {
        break missingId;
      }

      id = R.id.stub_view_previous_tabby;
      ViewStub stubViewPreviousTabby = ViewBindings.findChildViewById(rootView, id);
      if (stubViewPreviousTabby == null) {
        break missingId;
      }

      id = R.id.stub_view_selected_store;
      ViewStub stubViewSelectedStore = ViewBindings.findChildViewById(rootView, id);
      if (stubViewSelectedStore == null) {
        break missingId;
      }

      id = R.id.stub_view_tabby;
      ViewStub stubViewTabby = ViewBindings.findChildViewById(rootView, id);
      if (stubViewTabby == null) {
        break missingId;
      }

      id = R.id.stub_view_tabby_container;
      LinearLayout stubViewTabbyContainer = ViewBindings.findChildViewById(rootView, id);
      if (stubViewTabbyContainer == null) {
        break missingId;
      }

      id = R.id.tabs_checkout_delivery_mode;
      BaseTabLayout tabsCheckoutDeliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (tabsCheckoutDeliveryMode == null) {
        break missingId;
      }

      id = R.id.text_change_previous_payment;
      TextView textChangePreviousPayment = ViewBindings.findChildViewById(rootView, id);
      if (textChangePreviousPayment == null) {
        break missingId;
      }

      id = R.id.text_previous_payment_title;
      TextView textPreviousPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPreviousPaymentTitle == null) {
        break missingId;
      }

      id = R.id.text_shipping_and_payment_payment_method_error;
      TextView textShippingAndPaymentPaymentMethodError = ViewBindings.findChildViewById(rootView, id);
      if (textShippingAndPaymentPaymentMethodError == null) {
        break missingId;
      }

      id = R.id.view_checkout_header;
      // The header is found as a plain View because it is the root of an included layout; it is
      // null-checked here before its own binding is built from it.
      View viewCheckoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckoutHeader == null) {
        break missingId;
      }
      // Wrapping the header gives typed access to its children. This runs only after the header
      // view was found, and any exception thrown inside the nested bind propagates out of this
      // method.
      ViewCheckoutHeaderBinding binding_viewCheckoutHeader = ViewCheckoutHeaderBinding.bind(viewCheckoutHeader);

      id = R.id.view_compose_installments;
      ComposeView viewComposeInstallments = ViewBindings.findChildViewById(rootView, id);
      if (viewComposeInstallments == null) {
        break missingId;
      }

      id = R.id.view_compose_previous_installments;
      ComposeView viewComposePreviousInstallments = ViewBindings.findChildViewById(rootView, id);
      if (viewComposePreviousInstallments == null) {
        break missingId;
      }

      id = R.id.view_donation_component;
      DonationComponentView viewDonationComponent = ViewBindings.findChildViewById(rootView, id);
      if (viewDonationComponent == null) {
        break missingId;
      }

      id = R.id.view_payment_method_your_order_products;
      YourOrderProductListView viewPaymentMethodYourOrderProducts = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentMethodYourOrderProducts == null) {
        break missingId;
      }

      id = R.id.view_total_break_down;
      OrderSummaryControllerView viewTotalBreakDown = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalBreakDown == null) {
        break missingId;
      }

      // Reached only when all the lookups above returned non-null. The same root view is stored as
      // rootView and later returned by getRoot.
      return new ContentFragmentShippingAndPaymentMethodBinding((ConstraintLayout) rootView,
          alertShippingMethod, barrierPreviousTabby, barrierShippingMethod,
          frameShippingAndPaymentSelectPaymentMethodContainer, guideEnd, guideStart,
          promoCodeSection, sharePointsSection, stubViewDeliverMethod, stubViewPreviousCard,
          stubViewPreviousCash, stubViewPreviousTabby, stubViewSelectedStore, stubViewTabby,
          stubViewTabbyContainer, tabsCheckoutDeliveryMode, textChangePreviousPayment,
          textPreviousPaymentTitle, textShippingAndPaymentPaymentMethodError,
          binding_viewCheckoutHeader, viewComposeInstallments, viewComposePreviousInstallments,
          viewDonationComponent, viewPaymentMethodYourOrderProducts, viewTotalBreakDown);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views,
    // which is why the result of bind is marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
