/*
 * Binds the cell_latest_drop layout's views to typed fields, so callers can reach the product
 * image, its background view and the name, description and price texts without repeated lookups.
 * Both inflate overloads build the layout without attaching it, optionally add it to the parent,
 * and then pass the root to bind. bind looks up each child by id and builds the instance only when
 * every one is found. If one is missing, it throws a NullPointerException that names the missing
 * id.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

public final class CellLatestDropBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind stores this same object in clContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final View viewImageBackground;

  /**
   * Private, so instances come only from bind after every child lookup has returned non-null.
   */
  private CellLatestDropBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivProduct,
      @NonNull TextView tvProductDescription, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull View viewImageBackground) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivProduct = ivProduct;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.viewImageBackground = viewImageBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLatestDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLatestDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The add, when asked for, happens on the next line, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_latest_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLatestDropBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as clContent, so the cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Lookups run in this order, so if both tv_product_name and tv_product_price are missing,
      // the error names tv_product_name.
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.view_image_background;
      // findChildViewById is generic, so a view found under this id but of the wrong type fails
      // with ClassCastException at the assignment rather than returning null.
      View viewImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBackground == null) {
        break missingId;
      }

      return new CellLatestDropBinding((ConstraintLayout) rootView, clContent, ivProduct,
          tvProductDescription, tvProductName, tvProductPrice, viewImageBackground);
    }
    // Reached only through a break, with id still holding the id of the lookup that failed;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
