/*
 * Gives typed access to the selectable-button layout's views: two images, a text label and nested
 * containers. Either inflate method builds the layout detached, adds it to a parent only when
 * asked, and then calls bind. bind looks up each required child in a fixed order and builds the
 * binding only when all of them are found. The LinearLayout root is also exposed as layoutItem, so
 * those two fields hold one object.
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

public final class ViewSelectableButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView imageTick;

  /**
   * This is the same object as rootView, because bind assigns the root here instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutSelectable;

  @NonNull
  public final RelativeLayout layoutSelectableFrame;

  @NonNull
  public final TextView textButtonName;

  private ViewSelectableButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCheck, @NonNull ImageView imageTick,
      @NonNull LinearLayout layoutItem, @NonNull LinearLayout layoutSelectable,
      @NonNull RelativeLayout layoutSelectableFrame, @NonNull TextView textButtonName) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.imageTick = imageTick;
    this.layoutItem = layoutItem;
    this.layoutSelectable = layoutSelectable;
    this.layoutSelectableFrame = layoutSelectableFrame;
    this.textButtonName = textButtonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectableButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params from the XML root are not resolved against any container
    // until the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectableButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching. Attaching is done separately below, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_selectable_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectableButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's ID. For example, if imageCheck and
    // imageTick are found but layoutSelectable is not, id is R.id.layoutSelectable and the
    // exception names that resource.
    missingId: {
      id = R.id.imageCheck;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.imageTick;
      ImageView imageTick = ViewBindings.findChildViewById(rootView, id);
      if (imageTick == null) {
        break missingId;
      }

      // The root is taken as layoutItem without a lookup. A root that is not a LinearLayout makes
      // this cast throw ClassCastException before the remaining lookups run.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.layoutSelectable;
      LinearLayout layoutSelectable = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectable == null) {
        break missingId;
      }

      id = R.id.layoutSelectableFrame;
      RelativeLayout layoutSelectableFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectableFrame == null) {
        break missingId;
      }

      id = R.id.textButtonName;
      TextView textButtonName = ViewBindings.findChildViewById(rootView, id);
      if (textButtonName == null) {
        break missingId;
      }

      return new ViewSelectableButtonBinding((LinearLayout) rootView, imageCheck, imageTick,
          layoutItem, layoutSelectable, layoutSelectableFrame, textButtonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
