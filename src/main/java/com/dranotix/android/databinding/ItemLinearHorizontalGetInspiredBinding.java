/*
 * Gives typed access to the views of the item_linear_horizontal_get_inspired layout. inflate
 * builds the view tree and passes its root to bind, which finds the one required image view, casts
 * the root, and wraps both in an immutable holder. The root LinearLayout is stored twice, as
 * rootView and as linearLayoutItem, so the two fields are the same object.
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

public final class ItemLinearHorizontalGetInspiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewItem;

  @NonNull
  public final LinearLayout linearLayoutItem;

  private ItemLinearHorizontalGetInspiredBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewItem, @NonNull LinearLayout linearLayoutItem) {
    this.rootView = rootView;
    this.imageViewItem = imageViewItem;
    this.linearLayoutItem = linearLayoutItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinearHorizontalGetInspiredBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinearHorizontalGetInspiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout's own root, while
    // parent still supplies layout params. A true flag then requires a non-null parent, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_linear_horizontal_get_inspired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinearHorizontalGetInspiredBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup records its id and breaks out of this block, so the only normal exit is the
    // return inside it.
    missingId: {
      ImageView imageViewItem = ViewBindings.findChildViewById(rootView, R.id.imageViewItem);
      if (imageViewItem == null) {
        id = R.id.imageViewItem;
        break missingId;
      }

      LinearLayout linearLayoutItem = (LinearLayout) rootView;

      return new ItemLinearHorizontalGetInspiredBinding((LinearLayout) rootView, imageViewItem,
          linearLayoutItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
