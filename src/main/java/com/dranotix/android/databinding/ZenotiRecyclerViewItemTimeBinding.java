/*
 * Binds the time list item layout. inflate builds it, and bind finds relativeLayoutItem and
 * textViewItem by id before the private constructor stores them with the root. relativeLayoutItem
 * is found by id beneath the root rather than cast from it, so the layout must give that view its
 * id.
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

public final class ZenotiRecyclerViewItemTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id in bind, not taken from the root.
   */
  @NonNull
  public final RelativeLayout relativeLayoutItem;

  @NonNull
  public final TextView textViewItem;

  private ZenotiRecyclerViewItemTimeBinding(@NonNull RelativeLayout rootView,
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
  public static ZenotiRecyclerViewItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenotiRecyclerViewItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item root; addView below attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zenoti_recycler_view_item_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenotiRecyclerViewItemTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // If both lookups fail, the message names relativeLayoutItem, the first in order.
      id = R.id.relativeLayoutItem;
      RelativeLayout relativeLayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutItem == null) {
        break missingId;
      }

      id = R.id.textViewItem;
      TextView textViewItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewItem == null) {
        break missingId;
      }

      return new ZenotiRecyclerViewItemTimeBinding((RelativeLayout) rootView, relativeLayoutItem,
          textViewItem);
    }
    // id holds whichever of the two ids failed, shown as its package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
