/*
 * Binds the item_filter_child layout: a LinearLayout root holding a CheckboxView, an arrow image
 * and an inner LinearLayout. inflate builds the row without attaching it, optionally adds it to
 * parent, and calls bind. bind looks up the three children by id in order and either builds the
 * instance or throws with the first missing id's resource name.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.views.CheckboxView;

public final class ItemFilterChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckboxView checkboxViewItem;

  @NonNull
  public final ImageView imageArrowItem;

  @NonNull
  public final LinearLayout layoutItem;

  /**
   * The root itself, the same object getRoot returns, not a child found by id.
   */
  @NonNull
  public final LinearLayout layoutItemParent;

  private ItemFilterChildBinding(@NonNull LinearLayout rootView,
      @NonNull CheckboxView checkboxViewItem, @NonNull ImageView imageArrowItem,
      @NonNull LinearLayout layoutItem, @NonNull LinearLayout layoutItemParent) {
    this.rootView = rootView;
    this.checkboxViewItem = checkboxViewItem;
    this.imageArrowItem = imageArrowItem;
    this.layoutItem = layoutItem;
    this.layoutItemParent = layoutItemParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_filter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterChildBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order decides which id the error names: if checkboxViewItem and layoutItem are both
      // missing, the message names checkboxViewItem.
      id = R.id.checkboxViewItem;
      CheckboxView checkboxViewItem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxViewItem == null) {
        break missingId;
      }

      id = R.id.imageArrowItem;
      ImageView imageArrowItem = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowItem == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      // The cast runs after all three lookups, so a missing child is reported before a root of the
      // wrong type raises ClassCastException.
      LinearLayout layoutItemParent = (LinearLayout) rootView;

      return new ItemFilterChildBinding((LinearLayout) rootView, checkboxViewItem, imageArrowItem,
          layoutItem, layoutItemParent);
    }
    // id holds the value set by the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
