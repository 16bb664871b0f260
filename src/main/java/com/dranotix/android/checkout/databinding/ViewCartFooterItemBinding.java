/*
 * Binds the view_cart_footer_item layout to typed fields for its three child component views,
 * under a ConstraintLayout root. inflate builds the layout and passes its root to bind. bind
 * checks each child in a fixed order and builds the binding only when all three are present. If
 * any child is missing, bind throws a NullPointerException naming that view's resource.
 */
package com.dranotix.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.checkout.R;
import com.dranotix.android.common.donation.presentation.DonationComponentView;
import com.dranotix.android.common_presentation.views.checkout.PromoCodeComponentView;
import com.dranotix.android.common_presentation.views.checkout.SharePointsComponentView;

/**
 * A view binding class for the views in layout/view_cart_footer_item.xml.
 */
public final class ViewCartFooterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DonationComponentView shoppingBagDonationComponent;

  @NonNull
  public final PromoCodeComponentView shoppingBagPromocodeComponent;

  @NonNull
  public final SharePointsComponentView shoppingBagSharepointsComponent;

  /**
   * Private, and called only from bind once all three views have been found; it stores them
   * without copying or checking them.
   */
  private ViewCartFooterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DonationComponentView shoppingBagDonationComponent,
      @NonNull PromoCodeComponentView shoppingBagPromocodeComponent,
      @NonNull SharePointsComponentView shoppingBagSharepointsComponent) {
    this.rootView = rootView;
    this.shoppingBagDonationComponent = shoppingBagDonationComponent;
    this.shoppingBagPromocodeComponent = shoppingBagPromocodeComponent;
    this.shoppingBagSharepointsComponent = shoppingBagSharepointsComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCartFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: the parent only supplies layout params, and attaching
    // happens just below, so that a caller asking not to attach gets a detached view.
    View root = inflater.inflate(R.layout.view_cart_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartFooterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's id. For
    // example, if the promo code view is absent, id holds its id and the throw after the block
    // names it.
    missingId: {
      id = R.id.shopping_bag_donation_component;
      DonationComponentView shoppingBagDonationComponent = ViewBindings.findChildViewById(rootView, id);
      if (shoppingBagDonationComponent == null) {
        break missingId;
      }

      id = R.id.shopping_bag_promocode_component;
      PromoCodeComponentView shoppingBagPromocodeComponent = ViewBindings.findChildViewById(rootView, id);
      if (shoppingBagPromocodeComponent == null) {
        break missingId;
      }

      id = R.id.shopping_bag_sharepoints_component;
      SharePointsComponentView shoppingBagSharepointsComponent = ViewBindings.findChildViewById(rootView, id);
      if (shoppingBagSharepointsComponent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException even though
      // every child was found.
      return new ViewCartFooterItemBinding((ConstraintLayout) rootView,
          shoppingBagDonationComponent, shoppingBagPromocodeComponent,
          shoppingBagSharepointsComponent);
    }
    // Turns the id left by the break into a readable resource name; this call throws
    // NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
