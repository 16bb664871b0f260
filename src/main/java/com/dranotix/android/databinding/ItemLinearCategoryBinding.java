/*
 * Gives typed access to a category row from R.layout.item_linear_category: a text label and a
 * VideoGalleryItemView under a LinearLayout root. The root is also exposed as linearLayoutItem.
 * inflate builds the row and passes it to bind, which resolves the two children in order and
 * reports the first one missing by resource name.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.VideoGalleryItemView;

public final class ItemLinearCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout linearLayoutItem;

  @NonNull
  public final TextView textViewItem;

  /**
   * Must be the project's VideoGalleryItemView type under R.id.videoGalleryItemView, or assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final VideoGalleryItemView videoGalleryItemView;

  private ItemLinearCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutItem, @NonNull TextView textViewItem,
      @NonNull VideoGalleryItemView videoGalleryItemView) {
    this.rootView = rootView;
    this.linearLayoutItem = linearLayoutItem;
    this.textViewItem = textViewItem;
    this.videoGalleryItemView = videoGalleryItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinearCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinearCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_linear_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinearCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure names the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any child is checked.
      LinearLayout linearLayoutItem = (LinearLayout) rootView;

      id = R.id.textViewItem;
      // Checked before the video view, so a row lacking both reports textViewItem.
      TextView textViewItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewItem == null) {
        break missingId;
      }

      id = R.id.videoGalleryItemView;
      VideoGalleryItemView videoGalleryItemView = ViewBindings.findChildViewById(rootView, id);
      if (videoGalleryItemView == null) {
        break missingId;
      }

      // linearLayoutItem and rootView are the same reference.
      return new ItemLinearCategoryBinding((LinearLayout) rootView, linearLayoutItem, textViewItem,
          videoGalleryItemView);
    }
    // Only the break path arrives here, with id set by whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
