/*
 * Holds typed references to the five child views of view_art_button, whose root must be a
 * LinearLayout: three images, a RelativeLayout and a text. The inflate methods create the layout
 * and pass its root to bind. bind looks up each child by id, stops at the first one absent and
 * reports it by resource name, and otherwise builds the instance through the private constructor.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

public final class ViewArtButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final ImageView imageLeftArrow;

  @NonNull
  public final ImageView imageRightArrow;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView textItem;

  private ViewArtButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView barcode,
      @NonNull ImageView imageLeftArrow, @NonNull ImageView imageRightArrow,
      @NonNull RelativeLayout layoutItem, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.imageLeftArrow = imageLeftArrow;
    this.imageRightArrow = imageRightArrow;
    this.layoutItem = layoutItem;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation; the root gets no layout params from a container.
   */
  @NonNull
  public static ViewArtButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and the root is added with addView only when
   * attachToParent is true.
   */
  @NonNull
  public static ViewArtButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_art_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked as barcode, imageLeftArrow, imageRightArrow, layoutItem, textItem; with both
   * layoutItem and textItem absent, the message names layoutItem.
   */
  @NonNull
  public static ViewArtButtonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.barcode;
      ImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.imageLeftArrow;
      ImageView imageLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftArrow == null) {
        break missingId;
      }

      id = R.id.imageRightArrow;
      ImageView imageRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageRightArrow == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      // Typed as RelativeLayout, so a view with this id of another type throws ClassCastException
      // instead of the missing-view error.
      RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.textItem;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup but fails here with
      // ClassCastException.
      return new ViewArtButtonBinding((LinearLayout) rootView, barcode, imageLeftArrow,
          imageRightArrow, layoutItem, textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
