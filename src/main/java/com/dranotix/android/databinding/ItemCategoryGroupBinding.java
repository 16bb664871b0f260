/*
 * Gives typed access to a category group row from R.layout.item_category_group: an arrow image, an
 * item image and a TightTextView inside a LinearLayout root. inflate builds the row and passes it
 * to bind. bind finds the three views in order, stopping at the first missing one and reporting
 * its resource name.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.views.TightTextView;

public final class ItemCategoryGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageArrowItem;

  @NonNull
  public final ImageView imageItem;

  /**
   * Declared as the project's TightTextView, so the view under R.id.textItem in this layout must
   * be that type.
   */
  @NonNull
  public final TightTextView textItem;

  private ItemCategoryGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageArrowItem, @NonNull ImageView imageItem,
      @NonNull TightTextView textItem) {
    this.rootView = rootView;
    this.imageArrowItem = imageArrowItem;
    this.imageItem = imageItem;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, which throws NullPointerException if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure names the first missing view.
    int id;
    missingId: {
      // Order decides the message: with both images absent, the error names imageArrowItem, since
      // the block breaks at the first null.
      id = R.id.imageArrowItem;
      ImageView imageArrowItem = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowItem == null) {
        break missingId;
      }

      id = R.id.imageItem;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.textItem;
      // The generic result is checked against TightTextView on assignment, so a plain TextView
      // under this id throws ClassCastException instead of reaching the missing-id path.
      TightTextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException when bind receives a root of another type.
      return new ItemCategoryGroupBinding((LinearLayout) rootView, imageArrowItem, imageItem,
          textItem);
    }
    // The id left by the failing lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
