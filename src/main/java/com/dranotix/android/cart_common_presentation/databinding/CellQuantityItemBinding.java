/*
 * Binds a single quantity list item whose root is a ConstraintLayout holding one TextView. The
 * root is also exposed as clItem, so clItem and getRoot() return the same object.
 */
package com.dranotix.android.cart_common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.cart_common_presentation.R;

public final class CellQuantityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvQty;

  private CellQuantityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellQuantityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item has no container layout params until an adapter or
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellQuantityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below so that bind gets the
    // item root, not the parent.
    View root = inflater.inflate(R.layout.cell_quantity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellQuantityItemBinding bind(@NonNull View rootView) {
    // The root is taken as clItem without a lookup, because findChildViewById never matches the
    // root itself. The cast throws ClassCastException if the root is not a ConstraintLayout,
    // before tv_qty is checked.
    ConstraintLayout clItem = (ConstraintLayout) rootView;

    int id;
    // tv_qty is the only lookup, so whenever this block is left early the exception names tv_qty.
    missingId: {
      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      return new CellQuantityItemBinding((ConstraintLayout) rootView, clItem, tvQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
