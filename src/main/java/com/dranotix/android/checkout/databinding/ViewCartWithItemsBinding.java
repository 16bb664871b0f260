/*
 * Binds the view_cart_with_items layout to typed fields: six child views under a ConstraintLayout
 * root. The inflate overloads build the layout and pass the root to bind. bind looks each child up
 * by id and builds the binding only when none is missing. On the first missing child it throws a
 * NullPointerException with that view's resource name. getRoot returns the same root that bind
 * received.
 */
package com.dranotix.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.checkout.R;
import com.dranotix.android.common_order_presentation.views.OrderSummaryControllerView;
import com.dranotix.android.common_presentation.views.CharityCampaign;
import com.dranotix.android.common_presentation.views.checkout.PromoCodeComponentView;
import com.dranotix.android.common_presentation.views.checkout.SharePointsComponentView;

/**
 * A view binding class for the views in layout/view_cart_with_items.xml.
 */
public final class ViewCartWithItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CharityCampaign charityCampaign;

  @NonNull
  public final OrderSummaryControllerView orderSummary;

  @NonNull
  public final PromoCodeComponentView promoCodeSection;

  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final SharePointsComponentView sharePointsSection;

  /**
   * Typed as a plain View, so any kind of view with this id passes the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, and reached only through bind, which guarantees that all six arguments are non-null.
   */
  private ViewCartWithItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CharityCampaign charityCampaign, @NonNull OrderSummaryControllerView orderSummary,
      @NonNull PromoCodeComponentView promoCodeSection, @NonNull RecyclerView rvCartItems,
      @NonNull SharePointsComponentView sharePointsSection, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.charityCampaign = charityCampaign;
    this.orderSummary = orderSummary;
    this.promoCodeSection = promoCodeSection;
    this.rvCartItems = rvCartItems;
    this.sharePointsSection = sharePointsSection;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCartWithItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartWithItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that suit that
    // parent. Attaching is done separately, only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_cart_with_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartWithItemsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and the first null breaks out. If both rv_cart_items and
    // view_divider were missing, only rv_cart_items, which comes first, is reported.
    missingId: {
      id = R.id.charity_campaign;
      CharityCampaign charityCampaign = ViewBindings.findChildViewById(rootView, id);
      if (charityCampaign == null) {
        break missingId;
      }

      id = R.id.order_summary;
      OrderSummaryControllerView orderSummary = ViewBindings.findChildViewById(rootView, id);
      if (orderSummary == null) {
        break missingId;
      }

      id = R.id.promo_code_section;
      PromoCodeComponentView promoCodeSection = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeSection == null) {
        break missingId;
      }

      id = R.id.rv_cart_items;
      RecyclerView rvCartItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItems == null) {
        break missingId;
      }

      id = R.id.share_points_section;
      SharePointsComponentView sharePointsSection = ViewBindings.findChildViewById(rootView, id);
      if (sharePointsSection == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Because the target type is View, no ClassCastException can happen here, unlike the typed
      // lookups above.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the root must be a ConstraintLayout, or
      // this cast throws.
      return new ViewCartWithItemsBinding((ConstraintLayout) rootView, charityCampaign,
          orderSummary, promoCodeSection, rvCartItems, sharePointsSection, viewDivider);
    }
    // The resource name, not the raw number, goes into the message, so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
