/*
 * Wraps the item_linear_horizontal_product_simple layout in a holder with eleven typed view
 * fields. inflate creates the tree and passes its root to bind, which searches the root's
 * descendants for ten ids in a fixed order. It reuses the root LinearLayout as linearLayoutItem
 * and constructs the binding only if every lookup succeeds. Any missing view aborts binding with a
 * NullPointerException naming the first absent id. The private constructor and final fields mean a
 * binding is never partially filled.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class ItemLinearHorizontalProductSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewItem;

  @NonNull
  public final ImageView imageViewWishlist;

  @NonNull
  public final LinearLayout linearLayoutItem;

  @NonNull
  public final LinearLayout linearLayoutPrices;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayoutImage;

  @NonNull
  public final TextView textBrandName;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textViewCrossedPrice;

  @NonNull
  public final TextView textViewPrice;

  /**
   * Typed as plain View, so callers get only View methods on it. bind finds it under the id
   * view_image_background, which is the only id here that differs from its field name.
   */
  @NonNull
  public final View viewImageBackground;

  private ItemLinearHorizontalProductSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewItem, @NonNull ImageView imageViewWishlist,
      @NonNull LinearLayout linearLayoutItem, @NonNull LinearLayout linearLayoutPrices,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayoutImage,
      @NonNull TextView textBrandName, @NonNull TextView textProductName,
      @NonNull TextView textViewCrossedPrice, @NonNull TextView textViewPrice,
      @NonNull View viewImageBackground) {
    this.rootView = rootView;
    this.imageViewItem = imageViewItem;
    this.imageViewWishlist = imageViewWishlist;
    this.linearLayoutItem = linearLayoutItem;
    this.linearLayoutPrices = linearLayoutPrices;
    this.progressBar = progressBar;
    this.relativeLayoutImage = relativeLayoutImage;
    this.textBrandName = textBrandName;
    this.textProductName = textProductName;
    this.textViewCrossedPrice = textViewCrossedPrice;
    this.textViewPrice = textViewPrice;
    this.viewImageBackground = viewImageBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinearHorizontalProductSimpleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinearHorizontalProductSimpleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachment happens through addView only when asked. This
    // keeps the inflated root, not the parent, as the view given to bind. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_linear_horizontal_product_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinearHorizontalProductSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either yields a typed view or sets id and leaves the block. After a break,
    // control skips the constructor call and falls through to the exception below. For example,
    // with imageViewItem present but imageViewWishlist missing, id holds R.id.imageViewWishlist
    // and no later view is searched.
    missingId: {
      ImageView imageViewItem = ViewBindings.findChildViewById(rootView, R.id.imageViewItem);
      if (imageViewItem == null) {
        id = R.id.imageViewItem;
        break missingId;
      }

      ImageView imageViewWishlist = ViewBindings.findChildViewById(rootView,
          R.id.imageViewWishlist);
      if (imageViewWishlist == null) {
        id = R.id.imageViewWishlist;
        break missingId;
      }

      // No lookup is needed here because linearLayoutItem is the root. The cast throws
      // ClassCastException if the root is not a LinearLayout, and it runs only after both image
      // lookups have passed.
      LinearLayout linearLayoutItem = (LinearLayout) rootView;

      LinearLayout linearLayoutPrices = ViewBindings.findChildViewById(rootView,
          R.id.linearLayoutPrices);
      if (linearLayoutPrices == null) {
        id = R.id.linearLayoutPrices;
        break missingId;
      }

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      RelativeLayout relativeLayoutImage = ViewBindings.findChildViewById(rootView,
          R.id.relativeLayoutImage);
      if (relativeLayoutImage == null) {
        id = R.id.relativeLayoutImage;
        break missingId;
      }

      TextView textBrandName = ViewBindings.findChildViewById(rootView, R.id.textBrandName);
      if (textBrandName == null) {
        id = R.id.textBrandName;
        break missingId;
      }

      TextView textProductName = ViewBindings.findChildViewById(rootView, R.id.textProductName);
      if (textProductName == null) {
        id = R.id.textProductName;
        break missingId;
      }

      TextView textViewCrossedPrice = ViewBindings.findChildViewById(rootView,
          R.id.textViewCrossedPrice);
      if (textViewCrossedPrice == null) {
        id = R.id.textViewCrossedPrice;
        break missingId;
      }

      TextView textViewPrice = ViewBindings.findChildViewById(rootView, R.id.textViewPrice);
      if (textViewPrice == null) {
        id = R.id.textViewPrice;
        break missingId;
      }

      // This is the last required view. Reaching the return below means all ten searched views
      // were non-null.
      View viewImageBackground = ViewBindings.findChildViewById(rootView,
          R.id.view_image_background);
      if (viewImageBackground == null) {
        id = R.id.view_image_background;
        break missingId;
      }

      return new ItemLinearHorizontalProductSimpleBinding((LinearLayout) rootView, imageViewItem,
          imageViewWishlist, linearLayoutItem, linearLayoutPrices, progressBar, relativeLayoutImage,
          textBrandName, textProductName, textViewCrossedPrice, textViewPrice, viewImageBackground);
    }
    // The int id is converted to its full resource name so the message identifies the view, for
    // example ending in id/progressBar, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
