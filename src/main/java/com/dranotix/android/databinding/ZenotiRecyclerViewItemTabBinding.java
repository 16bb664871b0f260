/*
 * Binds the tab list item layout, whose root RelativeLayout is also exposed as relativeLayoutItem
 * and whose single required child is textViewItem. inflate creates the tree, and bind checks that
 * child before the private constructor stores both views.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class ZenotiRecyclerViewItemTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout relativeLayoutItem;

  @NonNull
  public final TextView textViewItem;

  private ZenotiRecyclerViewItemTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayoutItem, @NonNull TextView textViewItem) {
    this.rootView = rootView;
    this.relativeLayoutItem = relativeLayoutItem;
    this.textViewItem = textViewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenotiRecyclerViewItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenotiRecyclerViewItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the item root; addView below does the
    // attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.zenoti_recycler_view_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenotiRecyclerViewItemTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before textViewItem is
      // searched.
      RelativeLayout relativeLayoutItem = (RelativeLayout) rootView;

      id = R.id.textViewItem;
      TextView textViewItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewItem == null) {
        break missingId;
      }

      return new ZenotiRecyclerViewItemTabBinding((RelativeLayout) rootView, relativeLayoutItem,
          textViewItem);
    }
    // Only the textViewItem check can reach this, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
