/*
 * Maps the three child views of the view_your_order_products layout to typed fields. Unlike a
 * binding with its own root, this layout is inflated straight into a required parent, and that
 * parent becomes the binding's root. bind then finds each child by ID and reports the first one
 * missing.
 */
package com.dranotix.android.product_common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.product_common_presentation.R;

public final class ViewYourOrderProductsBinding implements ViewBinding {
  private final View rootView;

  public final RecyclerView recyclerProductsList;

  public final TextView textShowItems;

  public final TextView textYourOrderTitle;

  private ViewYourOrderProductsBinding(View rootView,
      RecyclerView recyclerProductsList, TextView textShowItems,
      TextView textYourOrderTitle) {
    this.rootView = rootView;
    this.recyclerProductsList = recyclerProductsList;
    this.textShowItems = textShowItems;
    this.textYourOrderTitle = textYourOrderTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewYourOrderProductsBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      // A parent is required because the layout's views are added directly into it and it serves
      // as the root, so null is rejected before any inflation.
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the children now belong to
    // parent, and bind searches from parent rather than from the value inflate returns.
    inflater.inflate(R.layout.view_your_order_products, parent);
    return bind(parent);
  }

  public static ViewYourOrderProductsBinding bind(View rootView) {
    // Every lookup breaks out of the labeled block so the missing ID can be reported below.
    int id;
    missingId: {
      id = R.id.recycler_products_list;
      RecyclerView recyclerProductsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductsList == null) {
        break missingId;
      }

      id = R.id.text_show_items;
      TextView textShowItems = ViewBindings.findChildViewById(rootView, id);
      if (textShowItems == null) {
        break missingId;
      }

      id = R.id.text_your_order_title;
      TextView textYourOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textYourOrderTitle == null) {
        break missingId;
      }

      return new ViewYourOrderProductsBinding(rootView, recyclerProductsList, textShowItems,
          textYourOrderTitle);
    }
    // id holds the ID of the lookup that failed. For example, if text_show_items is absent, the
    // exception names that resource and not the two checked before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
