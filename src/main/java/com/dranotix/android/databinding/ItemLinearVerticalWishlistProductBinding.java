/*
 * Binds the views of one inflated layout to typed fields so callers can reach them without
 * repeated lookups. Both inflate methods build R.layout.item_linear_vertical_wishlist_product and
 * hand its root to bind. bind resolves eight child ids in a fixed order and only then calls the
 * private constructor. Construction happens only after every lookup succeeds, so each public field
 * of a returned binding is non-null. A missing view ends in an exception rather than a partly
 * filled binding.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;

public final class ItemLinearVerticalWishlistProductBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomEnd;

  @NonNull
  public final RelativeLayout bottomStart;

  @NonNull
  public final ArtButtonView buttonViewAddToBag;

  @NonNull
  public final LinearLayout linearLayoutProduct;

  /**
   * Holds a nested binding for the included card, not the card's view, so callers reach the card's
   * children through this object.
   */
  @NonNull
  public final ProductCardBinding productCardContent;

  @NonNull
  public final RelativeLayout relativeLayoutEdit;

  @NonNull
  public final RelativeLayout relativeLayoutRemoveItem;

  @NonNull
  public final SwipeLayout swipeLayout;

  private ItemLinearVerticalWishlistProductBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomEnd, @NonNull RelativeLayout bottomStart,
      @NonNull ArtButtonView buttonViewAddToBag, @NonNull LinearLayout linearLayoutProduct,
      @NonNull ProductCardBinding productCardContent, @NonNull RelativeLayout relativeLayoutEdit,
      @NonNull RelativeLayout relativeLayoutRemoveItem, @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.bottomEnd = bottomEnd;
    this.bottomStart = bottomStart;
    this.buttonViewAddToBag = buttonViewAddToBag;
    this.linearLayoutProduct = linearLayoutProduct;
    this.productCardContent = productCardContent;
    this.relativeLayoutEdit = relativeLayoutEdit;
    this.relativeLayoutRemoveItem = relativeLayoutRemoveItem;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinearVerticalWishlistProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root's layout attributes, and the returned root
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinearVerticalWishlistProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attaching is always done
    // by hand below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_linear_vertical_wishlist_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinearVerticalWishlistProductBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with id naming it.
    int id;
    missingId: {
      // Lookups run in this order. If bottomEnd is found but bottomStart is not, id still holds
      // R.id.bottomStart when the block is left, and the later six views are never searched.
      id = R.id.bottomEnd;
      RelativeLayout bottomEnd = ViewBindings.findChildViewById(rootView, id);
      if (bottomEnd == null) {
        break missingId;
      }

      id = R.id.bottomStart;
      RelativeLayout bottomStart = ViewBindings.findChildViewById(rootView, id);
      if (bottomStart == null) {
        break missingId;
      }

      id = R.id.buttonViewAddToBag;
      ArtButtonView buttonViewAddToBag = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewAddToBag == null) {
        break missingId;
      }

      id = R.id.linearLayoutProduct;
      LinearLayout linearLayoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProduct == null) {
        break missingId;
      }

      id = R.id.productCardContent;
      // Looked up as a plain View because it is the root of an included layout;
      // ProductCardBinding.bind then wraps it, and that wrapper is what goes into the field.
      View productCardContent = ViewBindings.findChildViewById(rootView, id);
      if (productCardContent == null) {
        break missingId;
      }
      ProductCardBinding binding_productCardContent = ProductCardBinding.bind(productCardContent);

      id = R.id.relativeLayoutEdit;
      RelativeLayout relativeLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutEdit == null) {
        break missingId;
      }

      id = R.id.relativeLayoutRemoveItem;
      RelativeLayout relativeLayoutRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRemoveItem == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new ItemLinearVerticalWishlistProductBinding((LinearLayout) rootView, bottomEnd,
          bottomStart, buttonViewAddToBag, linearLayoutProduct, binding_productCardContent,
          relativeLayoutEdit, relativeLayoutRemoveItem, swipeLayout);
    }
    // getResourceName turns the saved int id into a package:type/entry name, so the message names
    // the absent view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
