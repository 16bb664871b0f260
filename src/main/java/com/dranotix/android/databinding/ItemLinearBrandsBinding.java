/*
 * Gives typed access to a brand logo row from R.layout.item_linear_brands: an image in a
 * RelativeLayout frame plus a ProgressBar, with the LinearLayout root also exposed as layoutItem.
 * inflate creates the row and passes it to bind. bind resolves each child once and throws with the
 * resource name of the first one missing.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class ItemLinearBrandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final RelativeLayout layoutImage;

  /**
   * Same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final ProgressBar progressBar;

  private ItemLinearBrandsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageItem,
      @NonNull RelativeLayout layoutImage, @NonNull LinearLayout layoutItem,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageItem = imageItem;
    this.layoutImage = layoutImage;
    this.layoutItem = layoutItem;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinearBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinearBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_linear_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinearBrandsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure names the first missing view.
    int id;
    missingId: {
      // Checked first, so a row missing both imageItem and progressBar reports imageItem.
      id = R.id.imageItem;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      // The root is cast in place of a lookup; a root of another type throws ClassCastException
      // here, after both images' lookups have passed.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The same LinearLayout reference fills both rootView and layoutItem.
      return new ItemLinearBrandsBinding((LinearLayout) rootView, imageItem, layoutImage,
          layoutItem, progressBar);
    }
    // id names the lookup that broke out, here one of imageItem, layoutImage or progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
