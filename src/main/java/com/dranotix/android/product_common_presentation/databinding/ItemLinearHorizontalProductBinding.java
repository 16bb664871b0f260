/*
 * Maps the views of the item_linear_horizontal_product layout to typed fields, so callers look
 * each view up only once. inflate builds the view tree and hands it to bind. bind finds each
 * required child by ID and, if one is absent, fails with the resource name of the first one it
 * could not find. The root is a ConstraintLayout, and getRoot and productCarouselContainer both
 * return it. Instances are created only through bind, so every field is non-null once a binding
 * exists.
 */
package com.dranotix.android.product_common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.product_common_presentation.R;

public final class ItemLinearHorizontalProductBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout containerWishlistImage;

  public final Group groupPriceRow;

  public final ImageView imageProductView;

  public final ImageView imageWishlistView;

  public final ConstraintLayout productCarouselContainer;

  public final ProgressBar progressProductBar;

  public final TextView textBrandTitle;

  public final TextView textPrice;

  public final TextView textPriceCrossed;

  public final TextView textProductTitle;

  public final View viewImageBackground;

  private ItemLinearHorizontalProductBinding(ConstraintLayout rootView,
      FrameLayout containerWishlistImage, Group groupPriceRow,
      ImageView imageProductView, ImageView imageWishlistView,
      ConstraintLayout productCarouselContainer, ProgressBar progressProductBar,
      TextView textBrandTitle, TextView textPrice,
      TextView textPriceCrossed, TextView textProductTitle,
      View viewImageBackground) {
    this.rootView = rootView;
    this.containerWishlistImage = containerWishlistImage;
    this.groupPriceRow = groupPriceRow;
    this.imageProductView = imageProductView;
    this.imageWishlistView = imageWishlistView;
    this.productCarouselContainer = productCarouselContainer;
    this.progressProductBar = progressProductBar;
    this.textBrandTitle = textBrandTitle;
    this.textPrice = textPrice;
    this.textPriceCrossed = textPriceCrossed;
    this.textProductTitle = textProductTitle;
    this.viewImageBackground = viewImageBackground;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemLinearHorizontalProductBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and no parent's layout params are applied
    // to it.
    return inflate(inflater, null, false);
  }

  public static ItemLinearHorizontalProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attachment is
    // requested as false. Any attaching happens below through addView, so the value handed to bind
    // is always the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_linear_horizontal_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first ID that is not found, so only
   * that one is reported even when several are missing. rootView must be the ConstraintLayout root
   * of this layout, or the casts below throw ClassCastException.
   */
  public static ItemLinearHorizontalProductBinding bind(View rootView) {
    // Every lookup breaks out of the labeled block so the missing ID can be reported below.
    int id;
    missingId: {
      id = R.id.container_wishlist_image;
      FrameLayout containerWishlistImage = ViewBindings.findChildViewById(rootView, id);
      if (containerWishlistImage == null) {
        break missingId;
      }

      id = R.id.group_price_row;
      Group groupPriceRow = ViewBindings.findChildViewById(rootView, id);
      if (groupPriceRow == null) {
        break missingId;
      }

      id = R.id.image_product_view;
      ImageView imageProductView = ViewBindings.findChildViewById(rootView, id);
      if (imageProductView == null) {
        break missingId;
      }

      id = R.id.image_wishlist_view;
      ImageView imageWishlistView = ViewBindings.findChildViewById(rootView, id);
      if (imageWishlistView == null) {
        break missingId;
      }

      // There is no lookup for this field: the carousel container is the root view itself, so this
      // field and getRoot return the same object.
      ConstraintLayout productCarouselContainer = (ConstraintLayout) rootView;

      id = R.id.progress_product_bar;
      ProgressBar progressProductBar = ViewBindings.findChildViewById(rootView, id);
      if (progressProductBar == null) {
        break missingId;
      }

      id = R.id.text_brand_title;
      TextView textBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBrandTitle == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_price_crossed;
      TextView textPriceCrossed = ViewBindings.findChildViewById(rootView, id);
      if (textPriceCrossed == null) {
        break missingId;
      }

      id = R.id.text_product_title;
      TextView textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
        break missingId;
      }

      id = R.id.view_image_background;
      View viewImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBackground == null) {
        break missingId;
      }

      return new ItemLinearHorizontalProductBinding((ConstraintLayout) rootView,
          containerWishlistImage, groupPriceRow, imageProductView, imageWishlistView,
          productCarouselContainer, progressProductBar, textBrandTitle, textPrice,
          textPriceCrossed, textProductTitle, viewImageBackground);
    }
    // id still holds the ID whose lookup failed, because each assignment comes before its lookup.
    // getResourceName turns it into a full name of the form package:id/entry. For example, if
    // text_price is absent, the message ends with ":id/text_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
