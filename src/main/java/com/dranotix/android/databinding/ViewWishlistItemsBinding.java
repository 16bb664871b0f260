/*
 * Wraps a RelativeLayout root and the single RecyclerView that bind finds below it. inflate builds
 * the tree from R.layout.view_wishlist_items and hands it to bind, so both entry points apply the
 * same check and throw when the list is absent.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

/**
 * A view binding for the {@code layout/view_wishlist_items.xml} layout file
 */
public final class ViewWishlistItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewWishlist;

  private ViewWishlistItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewWishlist) {
    this.rootView = rootView;
    this.recyclerViewWishlist = recyclerViewWishlist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWishlistItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params declared on the root are ignored and the view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWishlistItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent decides below whether the root is
    // added to it.
    View root = inflater.inflate(R.layout.view_wishlist_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWishlistItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewWishlist;
      RecyclerView recyclerViewWishlist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWishlist == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // here.
      return new ViewWishlistItemsBinding((RelativeLayout) rootView, recyclerViewWishlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through the break, with id still holding R.id.recyclerViewWishlist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
