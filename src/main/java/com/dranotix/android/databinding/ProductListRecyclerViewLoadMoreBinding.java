/*
 * Binds the load-more row layout, whose root must be a ConstraintLayout containing one image view
 * with id imgLoadMore. inflate expands the layout and passes its root to bind, which checks for
 * the image. It then builds the instance with the root stored twice: once as rootView and once as
 * rootLoadMore.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class ProductListRecyclerViewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLoadMore;

  @NonNull
  public final ConstraintLayout rootLoadMore;

  private ProductListRecyclerViewLoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLoadMore, @NonNull ConstraintLayout rootLoadMore) {
    this.rootView = rootView;
    this.imgLoadMore = imgLoadMore;
    this.rootLoadMore = rootLoadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListRecyclerViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListRecyclerViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is added to it afterwards only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.product_list_recycler_view_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListRecyclerViewLoadMoreBinding bind(@NonNull View rootView) {
    // This is the single child lookup, so a missing image throws immediately, with the resource
    // name of imgLoadMore in the message.
    ImageView imgLoadMore = ViewBindings.findChildViewById(rootView, R.id.imgLoadMore);
    if (imgLoadMore == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.imgLoadMore)));
    }

    // No lookup is made for this field; it is the root cast, the same object as rootView.
    ConstraintLayout rootLoadMore = (ConstraintLayout) rootView;
    return new ProductListRecyclerViewLoadMoreBinding((ConstraintLayout) rootView, imgLoadMore, rootLoadMore);
  }
}
