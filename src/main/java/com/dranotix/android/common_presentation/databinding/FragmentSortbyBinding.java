/*
 * Binds the fragment_sortby layout: a RelativeLayout root holding a results button, a close image
 * inside its own RelativeLayout, and a RecyclerView. inflate builds the layout unattached,
 * optionally adds it to parent, and passes the root to bind. bind looks up four children by id in
 * order and throws with the resource name of the first one that is absent.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;

public final class FragmentSortbyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArtButtonView buttonShowResults;

  @NonNull
  public final ImageView ivClose;

  /**
   * The root itself, the same object getRoot returns, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout lytCloseButton;

  @NonNull
  public final RecyclerView recyclerViewSort;

  private FragmentSortbyBinding(@NonNull RelativeLayout rootView,
      @NonNull ArtButtonView buttonShowResults, @NonNull ImageView ivClose,
      @NonNull RelativeLayout layoutRoot, @NonNull RelativeLayout lytCloseButton,
      @NonNull RecyclerView recyclerViewSort) {
    this.rootView = rootView;
    this.buttonShowResults = buttonShowResults;
    this.ivClose = ivClose;
    this.layoutRoot = layoutRoot;
    this.lytCloseButton = lytCloseButton;
    this.recyclerViewSort = recyclerViewSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sortby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortbyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order decides which id the error names: if ivClose and recyclerViewSort are both
      // missing, the message names ivClose.
      id = R.id.buttonShowResults;
      ArtButtonView buttonShowResults = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowResults == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reused from the root by cast rather than looked up; a non-RelativeLayout root throws
      // ClassCastException here once the first two lookups have passed.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.lytCloseButton;
      RelativeLayout lytCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (lytCloseButton == null) {
        break missingId;
      }

      id = R.id.recyclerViewSort;
      RecyclerView recyclerViewSort = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSort == null) {
        break missingId;
      }

      return new FragmentSortbyBinding((RelativeLayout) rootView, buttonShowResults, ivClose,
          layoutRoot, lytCloseButton, recyclerViewSort);
    }
    // Reached only through a break, with id set by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
