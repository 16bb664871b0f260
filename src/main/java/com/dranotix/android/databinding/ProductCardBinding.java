/*
 * Gives typed access to the views of the product_card layout, whose root is a LinearLayout. Either
 * inflate overload inflates the layout without attaching it, attaches it only if asked, and then
 * hands the view to bind. bind finds each required child by id in field order and stops at the
 * first one that is absent, throwing an error that carries that id's resource name. Only when all
 * ten children are found does it build the binding, so no field is ever null. Callers keep the
 * binding and read its public final fields instead of calling findViewById again.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.views.cart.AmountView;

public final class ProductCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmountView amountViewProduct;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final TextView textViewBrandName;

  @NonNull
  public final TextView textViewColorVariantOptionQualifier;

  @NonNull
  public final TextView textViewLastPrice;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewProductName;

  @NonNull
  public final TextView textViewQuantity;

  @NonNull
  public final TextView textViewSizeVariantOptionQualifier;

  /**
   * Filled from the id view_image_background, the one id here whose resource name differs from the
   * field name.
   */
  @NonNull
  public final View viewImageBackground;

  /**
   * Private, so the only route to an instance is bind, after every lookup has succeeded.
   */
  private ProductCardBinding(@NonNull LinearLayout rootView,
      @NonNull AmountView amountViewProduct, @NonNull ImageView imageItem,
      @NonNull TextView textViewBrandName, @NonNull TextView textViewColorVariantOptionQualifier,
      @NonNull TextView textViewLastPrice, @NonNull TextView textViewPrice,
      @NonNull TextView textViewProductName, @NonNull TextView textViewQuantity,
      @NonNull TextView textViewSizeVariantOptionQualifier, @NonNull View viewImageBackground) {
    this.rootView = rootView;
    this.amountViewProduct = amountViewProduct;
    this.imageItem = imageItem;
    this.textViewBrandName = textViewBrandName;
    this.textViewColorVariantOptionQualifier = textViewColorVariantOptionQualifier;
    this.textViewLastPrice = textViewLastPrice;
    this.textViewPrice = textViewPrice;
    this.textViewProductName = textViewProductName;
    this.textViewQuantity = textViewQuantity;
    this.textViewSizeVariantOptionQualifier = textViewSizeVariantOptionQualifier;
    this.viewImageBackground = viewImageBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root view comes back detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below by addView. Passing
    // attachToParent true with a null parent therefore throws at that call.
    View root = inflater.inflate(R.layout.product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view that failed.
      // Later lookups are skipped once one fails.
      id = R.id.amountViewProduct;
      AmountView amountViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (amountViewProduct == null) {
        break missingId;
      }

      id = R.id.imageItem;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.textViewBrandName;
      TextView textViewBrandName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrandName == null) {
        break missingId;
      }

      id = R.id.textViewColorVariantOptionQualifier;
      TextView textViewColorVariantOptionQualifier = ViewBindings.findChildViewById(rootView, id);
      if (textViewColorVariantOptionQualifier == null) {
        break missingId;
      }

      id = R.id.textViewLastPrice;
      TextView textViewLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastPrice == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewProductName;
      TextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductName == null) {
        break missingId;
      }

      id = R.id.textViewQuantity;
      TextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantity == null) {
        break missingId;
      }

      id = R.id.textViewSizeVariantOptionQualifier;
      TextView textViewSizeVariantOptionQualifier = ViewBindings.findChildViewById(rootView, id);
      if (textViewSizeVariantOptionQualifier == null) {
        break missingId;
      }

      // If this view is absent, the message reads package:id/view_image_background, not
      // viewImageBackground, so search the layout for the underscored name.
      id = R.id.view_image_background;
      View viewImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBackground == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups succeed. A root that is not a LinearLayout
      // but has every child still fails, with ClassCastException rather than the missing-view
      // error.
      return new ProductCardBinding((LinearLayout) rootView, amountViewProduct, imageItem,
          textViewBrandName, textViewColorVariantOptionQualifier, textViewLastPrice, textViewPrice,
          textViewProductName, textViewQuantity, textViewSizeVariantOptionQualifier,
          viewImageBackground);
    }
    // Reached only through a break, so id is always the id of the first child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
