/*
 * Gives typed access to a services grid cell from R.layout.item_grid_ourservices: an image with
 * its RelativeLayout frame, a ProgressBar, and name and comment texts. inflate builds the cell and
 * hands its root to bind, which looks the views up once. The root LinearLayout is exposed twice,
 * as getRoot and as layoutItem. Any missing child aborts with its resource name.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class ItemGridOurservicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final RelativeLayout layoutImage;

  /**
   * Same object as rootView, set from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textName;

  private ItemGridOurservicesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageItem,
      @NonNull RelativeLayout layoutImage, @NonNull LinearLayout layoutItem,
      @NonNull ProgressBar progressBar, @NonNull TextView textComment, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageItem = imageItem;
    this.layoutImage = layoutImage;
    this.layoutItem = layoutItem;
    this.progressBar = progressBar;
    this.textComment = textComment;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridOurservicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the cell is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridOurservicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it shape the root's layout params;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_grid_ourservices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridOurservicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure names the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, so with both imageItem and textName missing the message names
      // imageItem.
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

      // No lookup is made for the root, so id keeps R.id.layoutImage until the next assignment; a
      // root that is not a LinearLayout throws ClassCastException here, before progressBar is
      // checked.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textComment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // rootView and layoutItem are passed as the same reference, so changing one changes what the
      // other field sees.
      return new ItemGridOurservicesBinding((LinearLayout) rootView, imageItem, layoutImage,
          layoutItem, progressBar, textComment, textName);
    }
    // Reached only by break; for a missing comment text, id is R.id.textComment and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
