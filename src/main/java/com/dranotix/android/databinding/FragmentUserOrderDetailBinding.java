/*
 * Inflates or wraps the fragment_user_order_detail layout and exposes typed references to the
 * views that present one order. These include address, store, summary and price views, three
 * delivery sections, many text fields, two action buttons and a toolbar. Instances come only from
 * inflate or bind, because the private constructor just stores what bind has already resolved.
 * bind checks all required ids one after another and throws on the first absent one. It wraps the
 * toolbar child in a nested ToolbarContentBinding, and getRoot hands back the root as a
 * ConstraintLayout.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_order_presentation.views.OrderSummaryControllerView;
import com.dranotix.android.common_order_presentation.views.OrderTotalPriceView;
import com.dranotix.android.common_presentation.views.ArtButtonView;
import com.dranotix.android.feature_address_presentation.ui.views.AddressView;
import com.dranotix.android.views.checkout.StoreDetailView;
import com.dranotix.android.views.checkout.complete.OrderSummaryView;

public final class FragmentUserOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddressView addressViewShipping;

  /**
   * Typed as ArtButtonView. The lookup result is cast to the declared type on assignment, so a
   * view of another class under the buttonCancelItem id fails with a ClassCastException inside
   * bind.
   */
  @NonNull
  public final ArtButtonView buttonCancelItem;

  @NonNull
  public final ArtButtonView buttonOrderInvoice;

  @NonNull
  public final OrderTotalPriceView containerUserOrderTotalPrice;

  /**
   * All three delivery LinearLayouts are separate required children. bind throws if any one of
   * them is missing from the layout.
   */
  @NonNull
  public final LinearLayout layoutDeliveryCollect;

  @NonNull
  public final LinearLayout layoutDeliveryMethod;

  @NonNull
  public final LinearLayout layoutDeliveryTimeSlot;

  /**
   * Typed as the custom OrderSummaryView found under the orderSummaryView id, not as a platform
   * widget.
   */
  @NonNull
  public final OrderSummaryView orderSummaryView;

  @NonNull
  public final StoreDetailView storeDetailView;

  @NonNull
  public final TextView textDeliveryDetail;

  /**
   * Bound from the textDeliverySlot id.
   */
  @NonNull
  public final TextView textDeliverySlot;

  /**
   * Bound from the text_delivery_slot id, which differs from the id behind textDeliverySlot. Both
   * views are looked up separately and both must exist.
   */
  @NonNull
  public final TextView textDeliverySlot1;

  @NonNull
  public final TextView textExpectedDelivery;

  @NonNull
  public final TextView textOrderDate;

  @NonNull
  public final TextView textOrderDetailExpectedDelivery;

  @NonNull
  public final TextView textOrderDetailPaymentMethod;

  @NonNull
  public final TextView textOrderReference;

  @NonNull
  public final TextView textOrderTracking;

  /**
   * Bound from the textView2 id and used as it stands.
   */
  @NonNull
  public final TextView textView2;

  /**
   * Nested binding for the toolbar_user_order_details child, built by ToolbarContentBinding.bind,
   * so toolbar views are reached through this field.
   */
  @NonNull
  public final ToolbarContentBinding toolbarUserOrderDetails;

  /**
   * Found under the totalPromoViewOrder id but typed OrderSummaryControllerView, a different class
   * from containerUserOrderTotalPrice's OrderTotalPriceView.
   */
  @NonNull
  public final OrderSummaryControllerView totalPromoViewOrder;

  @NonNull
  public final TextView tvCollectionStore;

  @NonNull
  public final TextView tvCollectorDetail;

  @NonNull
  public final TextView tvOrderPlacedBy;

  private FragmentUserOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddressView addressViewShipping, @NonNull ArtButtonView buttonCancelItem,
      @NonNull ArtButtonView buttonOrderInvoice,
      @NonNull OrderTotalPriceView containerUserOrderTotalPrice,
      @NonNull LinearLayout layoutDeliveryCollect, @NonNull LinearLayout layoutDeliveryMethod,
      @NonNull LinearLayout layoutDeliveryTimeSlot, @NonNull OrderSummaryView orderSummaryView,
      @NonNull StoreDetailView storeDetailView, @NonNull TextView textDeliveryDetail,
      @NonNull TextView textDeliverySlot, @NonNull TextView textDeliverySlot1,
      @NonNull TextView textExpectedDelivery, @NonNull TextView textOrderDate,
      @NonNull TextView textOrderDetailExpectedDelivery,
      @NonNull TextView textOrderDetailPaymentMethod, @NonNull TextView textOrderReference,
      @NonNull TextView textOrderTracking, @NonNull TextView textView2,
      @NonNull ToolbarContentBinding toolbarUserOrderDetails,
      @NonNull OrderSummaryControllerView totalPromoViewOrder,
      @NonNull TextView tvCollectionStore, @NonNull TextView tvCollectorDetail,
      @NonNull TextView tvOrderPlacedBy) {
    // Only stores references. Every lookup and null check happens in bind, which is the sole
    // caller of this private constructor.
    this.rootView = rootView;
    this.addressViewShipping = addressViewShipping;
    this.buttonCancelItem = buttonCancelItem;
    this.buttonOrderInvoice = buttonOrderInvoice;
    this.containerUserOrderTotalPrice = containerUserOrderTotalPrice;
    this.layoutDeliveryCollect = layoutDeliveryCollect;
    this.layoutDeliveryMethod = layoutDeliveryMethod;
    this.layoutDeliveryTimeSlot = layoutDeliveryTimeSlot;
    this.orderSummaryView = orderSummaryView;
    this.storeDetailView = storeDetailView;
    this.textDeliveryDetail = textDeliveryDetail;
    this.textDeliverySlot = textDeliverySlot;
    this.textDeliverySlot1 = textDeliverySlot1;
    this.textExpectedDelivery = textExpectedDelivery;
    this.textOrderDate = textOrderDate;
    this.textOrderDetailExpectedDelivery = textOrderDetailExpectedDelivery;
    this.textOrderDetailPaymentMethod = textOrderDetailPaymentMethod;
    this.textOrderReference = textOrderReference;
    this.textOrderTracking = textOrderTracking;
    this.textView2 = textView2;
    this.toolbarUserOrderDetails = toolbarUserOrderDetails;
    this.totalPromoViewOrder = totalPromoViewOrder;
    this.tvCollectionStore = tvCollectionStore;
    this.tvCollectorDetail = tvCollectorDetail;
    this.tvOrderPlacedBy = tvOrderPlacedBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout; the type was already checked by the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentUserOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root is returned detached, and its layout_*
    // attributes get no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so layout params can be created, then attaches by hand below. A null
    // parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.fragment_user_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, and a null result breaks to the throw after this
    // block. For example, if layoutDeliveryMethod is absent, the five earlier checks pass, id
    // holds layoutDeliveryMethod's id, and none of the later views are looked up.
    missingId: {
      id = R.id.addressViewShipping;
      AddressView addressViewShipping = ViewBindings.findChildViewById(rootView, id);
      if (addressViewShipping == null) {
        break missingId;
      }

      id = R.id.buttonCancelItem;
      ArtButtonView buttonCancelItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelItem == null) {
        break missingId;
      }

      id = R.id.buttonOrderInvoice;
      ArtButtonView buttonOrderInvoice = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderInvoice == null) {
        break missingId;
      }

      id = R.id.container_user_order_total_price;
      OrderTotalPriceView containerUserOrderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerUserOrderTotalPrice == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryCollect;
      LinearLayout layoutDeliveryCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryCollect == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryMethod;
      LinearLayout layoutDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryTimeSlot;
      LinearLayout layoutDeliveryTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryTimeSlot == null) {
        break missingId;
      }

      id = R.id.orderSummaryView;
      OrderSummaryView orderSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryView == null) {
        break missingId;
      }

      id = R.id.storeDetailView;
      StoreDetailView storeDetailView = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailView == null) {
        break missingId;
      }

      id = R.id.textDeliveryDetail;
      TextView textDeliveryDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryDetail == null) {
        break missingId;
      }

      id = R.id.textDeliverySlot;
      TextView textDeliverySlot = ViewBindings.findChildViewById(rootView, id);
      if (textDeliverySlot == null) {
        break missingId;
      }

      // A second delivery-slot lookup under a different id, whose result is stored as
      // textDeliverySlot1.
      id = R.id.text_delivery_slot;
      TextView textDeliverySlot1 = ViewBindings.findChildViewById(rootView, id);
      if (textDeliverySlot1 == null) {
        break missingId;
      }

      id = R.id.textExpectedDelivery;
      TextView textExpectedDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textExpectedDelivery == null) {
        break missingId;
      }

      id = R.id.textOrderDate;
      TextView textOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (textOrderDate == null) {
        break missingId;
      }

      id = R.id.text_order_detail_expected_delivery;
      TextView textOrderDetailExpectedDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textOrderDetailExpectedDelivery == null) {
        break missingId;
      }

      id = R.id.text_order_detail_payment_method;
      TextView textOrderDetailPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textOrderDetailPaymentMethod == null) {
        break missingId;
      }

      id = R.id.textOrderReference;
      TextView textOrderReference = ViewBindings.findChildViewById(rootView, id);
      if (textOrderReference == null) {
        break missingId;
      }

      id = R.id.text_order_tracking;
      TextView textOrderTracking = ViewBindings.findChildViewById(rootView, id);
      if (textOrderTracking == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar_user_order_details;
      // Found as a plain View first, so the null check can run before it is wrapped.
      View toolbarUserOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUserOrderDetails == null) {
        break missingId;
      }
      // The field receives the binding created from the found view, not the view itself.
      ToolbarContentBinding binding_toolbarUserOrderDetails = ToolbarContentBinding.bind(toolbarUserOrderDetails);

      id = R.id.totalPromoViewOrder;
      OrderSummaryControllerView totalPromoViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (totalPromoViewOrder == null) {
        break missingId;
      }

      id = R.id.tvCollectionStore;
      TextView tvCollectionStore = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionStore == null) {
        break missingId;
      }

      id = R.id.tvCollectorDetail;
      TextView tvCollectorDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectorDetail == null) {
        break missingId;
      }

      id = R.id.tvOrderPlacedBy;
      TextView tvOrderPlacedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPlacedBy == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share the
      // TextView type, so swapping two of them would still compile and bind the wrong view to a
      // field.
      return new FragmentUserOrderDetailBinding((ConstraintLayout) rootView, addressViewShipping,
          buttonCancelItem, buttonOrderInvoice, containerUserOrderTotalPrice, layoutDeliveryCollect,
          layoutDeliveryMethod, layoutDeliveryTimeSlot, orderSummaryView, storeDetailView,
          textDeliveryDetail, textDeliverySlot, textDeliverySlot1, textExpectedDelivery,
          textOrderDate, textOrderDetailExpectedDelivery, textOrderDetailPaymentMethod,
          textOrderReference, textOrderTracking, textView2, binding_toolbarUserOrderDetails,
          totalPromoViewOrder, tvCollectionStore, tvCollectorDetail, tvOrderPlacedBy);
    }
    // Reached only through a break. id still holds the failing id, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
