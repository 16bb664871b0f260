/*
 * Holds typed references to the views of the swipeable cart item layout. inflate creates the
 * layout, attaches it if asked, and passes the root to bind. bind casts the root, looks up 20
 * children by ID in a fixed order, and either builds the binding or throws naming the first ID not
 * found. Only bind calls the constructor, so an instance always has every view set.
 */
package com.dranotix.android.cart_common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.dranotix.android.cart_common_presentation.R;

/**
 * View binding for view_cart_item_full. Every field is required and set once in bind.
 */
public final class ViewCartItemFullBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as SwipeLayout rather than plain View, so callers get the swipe API
   * without a cast.
   */
  @NonNull
  private final SwipeLayout rootView;

  /**
   * The same object as rootView. bind fills both from the one root cast, with no ID lookup.
   */
  @NonNull
  public final SwipeLayout cartItem;

  @NonNull
  public final TextView cartItemContentBrandTitleText;

  @NonNull
  public final TextView cartItemContentColorText;

  /**
   * Default and discount prices are separate text views; the binding only holds them and sets no
   * text or visibility.
   */
  @NonNull
  public final TextView cartItemContentDefaultPriceText;

  @NonNull
  public final TextView cartItemContentDiscountPriceText;

  /**
   * The checked and unchecked gift containers both always exist; the binding does not choose which
   * one shows.
   */
  @NonNull
  public final LinearLayout cartItemContentGiftContainerChecked;

  @NonNull
  public final LinearLayout cartItemContentGiftContainerUnchecked;

  /**
   * The out-of-stock chip and the out-of-stock text are two distinct TextViews with separate IDs.
   */
  @NonNull
  public final TextView cartItemContentOutOfStockChip;

  @NonNull
  public final TextView cartItemContentOutOfStockText;

  @NonNull
  public final ConstraintLayout cartItemContentProductContainer;

  @NonNull
  public final ImageView cartItemContentProductImage;

  @NonNull
  public final TextView cartItemContentProductTitleText;

  @NonNull
  public final LinearLayout cartItemContentQuantityContainer;

  @NonNull
  public final TextView cartItemContentQuantityValueText;

  @NonNull
  public final LinearLayout cartItemContentSizeContainer;

  @NonNull
  public final TextView cartItemContentSizeValueText;

  /**
   * The favorite icon is an ImageView apart from the FrameLayout favorite view, and each has its
   * own ID.
   */
  @NonNull
  public final ImageView cartItemOptionFavoriteIcon;

  @NonNull
  public final FrameLayout cartItemOptionFavoriteView;

  @NonNull
  public final FrameLayout cartItemOptionRemoveView;

  /**
   * The two arrows are found by IDs with an image_ prefix, unlike the cart_item_ IDs of the other
   * children.
   */
  @NonNull
  public final ImageView imageCartItemContentQuantityDownArrow;

  @NonNull
  public final ImageView imageCartItemContentSizeDownArrow;

  /**
   * Private, so instances come only from bind, where every lookup has already been checked for
   * null.
   */
  private ViewCartItemFullBinding(@NonNull SwipeLayout rootView, @NonNull SwipeLayout cartItem,
      @NonNull TextView cartItemContentBrandTitleText, @NonNull TextView cartItemContentColorText,
      @NonNull TextView cartItemContentDefaultPriceText,
      @NonNull TextView cartItemContentDiscountPriceText,
      @NonNull LinearLayout cartItemContentGiftContainerChecked,
      @NonNull LinearLayout cartItemContentGiftContainerUnchecked,
      @NonNull TextView cartItemContentOutOfStockChip,
      @NonNull TextView cartItemContentOutOfStockText,
      @NonNull ConstraintLayout cartItemContentProductContainer,
      @NonNull ImageView cartItemContentProductImage,
      @NonNull TextView cartItemContentProductTitleText,
      @NonNull LinearLayout cartItemContentQuantityContainer,
      @NonNull TextView cartItemContentQuantityValueText,
      @NonNull LinearLayout cartItemContentSizeContainer,
      @NonNull TextView cartItemContentSizeValueText, @NonNull ImageView cartItemOptionFavoriteIcon,
      @NonNull FrameLayout cartItemOptionFavoriteView,
      @NonNull FrameLayout cartItemOptionRemoveView,
      @NonNull ImageView imageCartItemContentQuantityDownArrow,
      @NonNull ImageView imageCartItemContentSizeDownArrow) {
    this.rootView = rootView;
    this.cartItem = cartItem;
    this.cartItemContentBrandTitleText = cartItemContentBrandTitleText;
    this.cartItemContentColorText = cartItemContentColorText;
    this.cartItemContentDefaultPriceText = cartItemContentDefaultPriceText;
    this.cartItemContentDiscountPriceText = cartItemContentDiscountPriceText;
    this.cartItemContentGiftContainerChecked = cartItemContentGiftContainerChecked;
    this.cartItemContentGiftContainerUnchecked = cartItemContentGiftContainerUnchecked;
    this.cartItemContentOutOfStockChip = cartItemContentOutOfStockChip;
    this.cartItemContentOutOfStockText = cartItemContentOutOfStockText;
    this.cartItemContentProductContainer = cartItemContentProductContainer;
    this.cartItemContentProductImage = cartItemContentProductImage;
    this.cartItemContentProductTitleText = cartItemContentProductTitleText;
    this.cartItemContentQuantityContainer = cartItemContentQuantityContainer;
    this.cartItemContentQuantityValueText = cartItemContentQuantityValueText;
    this.cartItemContentSizeContainer = cartItemContentSizeContainer;
    this.cartItemContentSizeValueText = cartItemContentSizeValueText;
    this.cartItemOptionFavoriteIcon = cartItemOptionFavoriteIcon;
    this.cartItemOptionFavoriteView = cartItemOptionFavoriteView;
    this.cartItemOptionRemoveView = cartItemOptionRemoveView;
    this.imageCartItemContentQuantityDownArrow = imageCartItemContentQuantityDownArrow;
    this.imageCartItemContentSizeDownArrow = imageCartItemContentSizeDownArrow;
  }

  /**
   * Satisfies ViewBinding with a narrower return type than View.
   */
  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until it is added to a parent.
   */
  @NonNull
  public static ViewCartItemFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartItemFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the returned view is the item root itself rather than
    // the parent. It adds the root by hand below.
    View root = inflater.inflate(R.layout.view_cart_item_full, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartItemFullBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // A labelled block: any failed lookup breaks out to the throw below, and only reaching the end
    // returns a binding.
    missingId: {
      // A root that is not a SwipeLayout fails here with ClassCastException, before any lookup.
      SwipeLayout cartItem = (SwipeLayout) rootView;

      id = R.id.cart_item_content_brand_title_text;
      // findChildViewById searches the root's descendants. A null result ends the block at the
      // first missing view.
      TextView cartItemContentBrandTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cartItemContentBrandTitleText == null) {
        break missingId;
      }

      id = R.id.cart_item_content_color_text;
      // The result is cast to the declared type on assignment, so a view with the right ID but
      // another class throws ClassCastException rather than breaking.
      TextView cartItemContentColorText = ViewBindings.findChildViewById(rootView, id);
      if (cartItemContentColorText == null) {
        break missingId;
      }

      id = R.id.cart_item_content_default_price_text;
      TextView cartItemContentDefaultPriceText = ViewBindings.findChildViewById(rootView, id);
      if (cartItemContentDefaultPriceText == null) {
        break missingId;
      }

      id = R.id.cart_item_content_discount_price_text;
      TextView cartItemContentDiscountPriceText = ViewBindings.findChildViewById(rootView, id);
      if (cartItemContentDiscountPriceText == null) {
        break missingId;
      }

      id = R.id.cart_item_content_gift_container_checked;
      // Example: if the layout lacks cart_item_content_gift_container_checked, id still holds that
      // ID when the block breaks, and the exception names it. Lookups after it are never tried.
      LinearLayout cartItemContentGiftContainerChecked = ViewBindings.findChildViewById(rootView, id);
      if (cartItemContentGiftContainerChecked == null) {
        break missingId;
      }

      id = R.id.cart_item_content_gift_container_unchecked;
      LinearLayout cartItemContentGiftContainerUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (cartItemContentGiftContainerUnchecked == null) {
        break missingId;
      }

      id = R.id.cart_item_content_out_of_stock_chip;
      TextView cartItemContentOutOfStockChip = ViewBindings.findChildViewById(rootView, id);
      if (cartItemContentOutOfStockChip == null) {
        break missingId;
      }

      id = R.id.cart_item_content_out_of_stock_text;
      TextView cartItemContentOutOfStockText = ViewBindings.findChildViewById(rootView, id);
      if (cartItemContentOutOfStockText == null) {
        break missingId;
      }

      id = R.id.cart_item_content_product_container;
      ConstraintLayout cartItemContentProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartItemContentProductContainer == null) {
        break missingId;
      }

      id = R.id.cart_item_content_product_image;
      ImageView cartItemContentProductImage = ViewBindings.findChildViewById(rootView, id);
      if (cartItemContentProductImage == null) {
        break missingId;
      }

      id = R.id.cart_item_content_product_title_text;
      TextView cartItemContentProductTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cartItemContentProductTitleText == null) {
        break missingId;
      }

      id = R.id.cart_item_content_quantity_container;
      LinearLayout cartItemContentQuantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartItemContentQuantityContainer == null) {
        break missingId;
      }

      id = R.id.cart_item_content_quantity_value_text;
      TextView cartItemContentQuantityValueText = ViewBindings.findChildViewById(rootView, id);
      if (cartItemContentQuantityValueText == null) {
        break missingId;
      }

      id = R.id.cart_item_content_size_container;
      LinearLayout cartItemContentSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartItemContentSizeContainer == null) {
        break missingId;
      }

      id = R.id.cart_item_content_size_value_text;
      TextView cartItemContentSizeValueText = ViewBindings.findChildViewById(rootView, id);
      if (cartItemContentSizeValueText == null) {
        break missingId;
      }

      id = R.id.cart_item_option_favorite_icon;
      ImageView cartItemOptionFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartItemOptionFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.cart_item_option_favorite_view;
      FrameLayout cartItemOptionFavoriteView = ViewBindings.findChildViewById(rootView, id);
      if (cartItemOptionFavoriteView == null) {
        break missingId;
      }

      id = R.id.cart_item_option_remove_view;
      FrameLayout cartItemOptionRemoveView = ViewBindings.findChildViewById(rootView, id);
      if (cartItemOptionRemoveView == null) {
        break missingId;
      }

      id = R.id.image_cart_item_content_quantity_down_arrow;
      ImageView imageCartItemContentQuantityDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageCartItemContentQuantityDownArrow == null) {
        break missingId;
      }

      id = R.id.image_cart_item_content_size_down_arrow;
      ImageView imageCartItemContentSizeDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageCartItemContentSizeDownArrow == null) {
        break missingId;
      }

      // Every argument is positional, so this order must match the constructor's. The root is
      // passed twice, as rootView and as cartItem.
      return new ViewCartItemFullBinding((SwipeLayout) rootView, cartItem,
          cartItemContentBrandTitleText, cartItemContentColorText, cartItemContentDefaultPriceText,
          cartItemContentDiscountPriceText, cartItemContentGiftContainerChecked,
          cartItemContentGiftContainerUnchecked, cartItemContentOutOfStockChip,
          cartItemContentOutOfStockText, cartItemContentProductContainer,
          cartItemContentProductImage, cartItemContentProductTitleText,
          cartItemContentQuantityContainer, cartItemContentQuantityValueText,
          cartItemContentSizeContainer, cartItemContentSizeValueText, cartItemOptionFavoriteIcon,
          cartItemOptionFavoriteView, cartItemOptionRemoveView,
          imageCartItemContentQuantityDownArrow, imageCartItemContentSizeDownArrow);
    }
    // getResourceName turns the ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because every view is required, a layout that drops or renames one of these IDs fails at the
    // first bind, not later at use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
