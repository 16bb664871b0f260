/*
 * Wraps the view_cms_recycler_view layout, whose root is itself a RecyclerView, so no child lookup
 * happens: bind casts the root and stores it twice, as rootView and recyclerView. inflate builds
 * the tree from the layout and delegates to bind.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranotix.android.R;

public final class ViewCmsRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private ViewCmsRecyclerViewBinding(@NonNull androidx.recyclerview.widget.RecyclerView rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCmsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCmsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cms_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCmsRecyclerViewBinding bind(@NonNull View rootView) {
    // Besides a wrong root type, this is the only way bind can fail; there is no missing-id case
    // because nothing is searched for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    // As a result, getRoot() and recyclerView return the same instance.
    return new ViewCmsRecyclerViewBinding((RecyclerView) rootView, recyclerView);
  }
}
