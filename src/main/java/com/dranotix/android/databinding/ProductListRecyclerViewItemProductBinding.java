/*
 * Binds the product list item layout to typed view references so callers can reach its children
 * without repeated lookups. Either inflate overload expands the layout and hands the root to bind,
 * which casts the root to ConstraintLayout and looks up twelve child views by id in a fixed order.
 * If every lookup succeeds, the private constructor stores the root and all twelve views in final
 * fields. Otherwise bind throws on the first id it cannot find. The instance holds no other state,
 * and nothing changes after construction.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.packeges.product_list.view.MultiColorView;

public final class ProductListRecyclerViewItemProductBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the inflated root to be a ConstraintLayout, or the cast
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from a cast of the root rather than from a child
   * lookup, so no missing-view check applies to it.
   */
  @NonNull
  public final ConstraintLayout linearLayoutItem;

  @NonNull
  public final FrameLayout productAddToBagButton;

  @NonNull
  public final TextView productAddToBagText;

  @NonNull
  public final TextView productBrandName;

  @NonNull
  public final TextView productCrossedPrice;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView productImageContainer;

  @NonNull
  public final MultiColorView productMultiColor;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTag;

  @NonNull
  public final ImageView productWishlistIcon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind calls this, so every argument has already passed its null check; the constructor
   * just stores the references.
   */
  private ProductListRecyclerViewItemProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayoutItem, @NonNull FrameLayout productAddToBagButton,
      @NonNull TextView productAddToBagText, @NonNull TextView productBrandName,
      @NonNull TextView productCrossedPrice, @NonNull ImageView productImage,
      @NonNull ImageView productImageContainer, @NonNull MultiColorView productMultiColor,
      @NonNull TextView productName, @NonNull TextView productPrice, @NonNull TextView productTag,
      @NonNull ImageView productWishlistIcon, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.linearLayoutItem = linearLayoutItem;
    this.productAddToBagButton = productAddToBagButton;
    this.productAddToBagText = productAddToBagText;
    this.productBrandName = productBrandName;
    this.productCrossedPrice = productCrossedPrice;
    this.productImage = productImage;
    this.productImageContainer = productImageContainer;
    this.productMultiColor = productMultiColor;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productTag = productTag;
    this.productWishlistIcon = productWishlistIcon;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListRecyclerViewItemProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListRecyclerViewItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for that
    // parent without adding the view; adding happens next only on request. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.product_list_recycler_view_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListRecyclerViewItemProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root itself serves as this field, so it is never looked up and can't be reported
      // missing. A root of another type fails here with ClassCastException before any id is
      // checked.
      ConstraintLayout linearLayoutItem = (ConstraintLayout) rootView;

      // Each step records the id before the lookup, so on a break id names exactly the view that
      // was not found. A found view of the wrong type fails the assignment with
      // ClassCastException.
      id = R.id.productAddToBagButton;
      FrameLayout productAddToBagButton = ViewBindings.findChildViewById(rootView, id);
      if (productAddToBagButton == null) {
        break missingId;
      }

      id = R.id.productAddToBagText;
      TextView productAddToBagText = ViewBindings.findChildViewById(rootView, id);
      if (productAddToBagText == null) {
        break missingId;
      }

      id = R.id.productBrandName;
      TextView productBrandName = ViewBindings.findChildViewById(rootView, id);
      if (productBrandName == null) {
        break missingId;
      }

      id = R.id.productCrossedPrice;
      TextView productCrossedPrice = ViewBindings.findChildViewById(rootView, id);
      if (productCrossedPrice == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productImageContainer;
      ImageView productImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (productImageContainer == null) {
        break missingId;
      }

      id = R.id.productMultiColor;
      MultiColorView productMultiColor = ViewBindings.findChildViewById(rootView, id);
      if (productMultiColor == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productTag;
      TextView productTag = ViewBindings.findChildViewById(rootView, id);
      if (productTag == null) {
        break missingId;
      }

      id = R.id.productWishlistIcon;
      ImageView productWishlistIcon = ViewBindings.findChildViewById(rootView, id);
      if (productWishlistIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new ProductListRecyclerViewItemProductBinding((ConstraintLayout) rootView,
          linearLayoutItem, productAddToBagButton, productAddToBagText, productBrandName,
          productCrossedPrice, productImage, productImageContainer, productMultiColor, productName,
          productPrice, productTag, productWishlistIcon, progressBar);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full name, for
    // example one ending in id/productTag if that was the first missing view, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
