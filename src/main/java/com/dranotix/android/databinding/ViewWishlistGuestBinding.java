/*
 * Wraps a ConstraintLayout root and the one WishListGuestLayout found under it. Inflating and
 * binding both go through bind, which checks for that child before it builds the instance, so the
 * field is never null once the binding exists.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.packeges.wishlist.WishListGuestLayout;

/**
 * A view binding for the {@code layout/view_wishlist_guest.xml} layout file
 */
public final class ViewWishlistGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WishListGuestLayout wishlistEmptyLayout;

  private ViewWishlistGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull WishListGuestLayout wishlistEmptyLayout) {
    this.rootView = rootView;
    this.wishlistEmptyLayout = wishlistEmptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWishlistGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWishlistGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_wishlist_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWishlistGuestBinding bind(@NonNull View rootView) {
    // With a single lookup, any failure reports the wishlistEmptyLayout ID.
    int id;
    missingId: {
      id = R.id.wishlistEmptyLayout;
      WishListGuestLayout wishlistEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (wishlistEmptyLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // with the missing-view error.
      return new ViewWishlistGuestBinding((ConstraintLayout) rootView, wishlistEmptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its full resource name for the message, and the
    // error is an unchecked NullPointerException that callers are not forced to catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
