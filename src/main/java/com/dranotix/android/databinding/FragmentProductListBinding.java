/*
 * Binds the fragment_product_list layout, whose root is a ConstraintLayout holding a ComposeView,
 * a RecyclerView, a SwipeRefreshLayout and a TextView. inflate builds the layout and passes it to
 * bind, or bind is called on a tree that already exists. bind looks up the four children by id in
 * field order and throws a NullPointerException naming the first one it cannot find.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class FragmentProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only finds this ComposeView; it never sets its content.
   */
  @NonNull
  public final ComposeView quickFilter;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewMarquee;

  private FragmentProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView quickFilter, @NonNull RecyclerView recyclerViewProducts,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textViewMarquee) {
    this.rootView = rootView;
    this.quickFilter = quickFilter;
    this.recyclerViewProducts = recyclerViewProducts;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewMarquee = textViewMarquee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater so that it returns the layout's own root for bind.
    // Attachment, if requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id in 'id' so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, so if both quickFilter and textViewMarquee are absent, only
    // quickFilter's id is reported.
    missingId: {
      id = R.id.quickFilter;
      ComposeView quickFilter = ViewBindings.findChildViewById(rootView, id);
      if (quickFilter == null) {
        break missingId;
      }

      id = R.id.recyclerViewProducts;
      RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textViewMarquee;
      TextView textViewMarquee = ViewBindings.findChildViewById(rootView, id);
      if (textViewMarquee == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after the
      // four lookups have succeeded.
      return new FragmentProductListBinding((ConstraintLayout) rootView, quickFilter,
          recyclerViewProducts, swipeRefreshLayout, textViewMarquee);
    }
    // Reached only through a break. getResourceName turns id into its package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
