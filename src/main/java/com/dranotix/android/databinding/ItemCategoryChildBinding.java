/*
 * Gives typed access to a category child row from R.layout.item_category_child. inflate builds the
 * row and passes it to bind, which finds the RelativeLayout container and its TextView in that
 * order. Both views and the LinearLayout root are kept in a holder built only by bind; a missing
 * view stops construction with its resource name.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class ItemCategoryChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container found by lookup under the root, so it is a different object from the LinearLayout
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView textItem;

  private ItemCategoryChildBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutItem, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is built detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets it supply layout params; with attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_category_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure names the first missing view.
    int id;
    missingId: {
      // The checks run in order, so if both views are missing the message names layoutItem,
      // because the block breaks before textItem is looked up.
      id = R.id.layoutItem;
      RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.textItem;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ItemCategoryChildBinding((LinearLayout) rootView, layoutItem, textItem);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
