/*
 * Binds the two-sided segmented layout: a LinearLayout root holding left and right
 * RelativeLayouts, each with a TextView and an ImageView. bind resolves all six children in a
 * fixed order and stops at the first one missing, throwing with its resource name. On success
 * every public field refers to a view in the tree under getRoot().
 */
package com.dranotix.android.databinding;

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

import com.dranotix.android.R;

public final class ViewSegmentedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonLeft;

  @NonNull
  public final TextView buttonRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutRight;

  private ViewSegmentedBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonLeft,
      @NonNull TextView buttonRight, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull RelativeLayout layoutLeft, @NonNull RelativeLayout layoutRight) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSegmentedBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root's layout_ attributes get no container to
    // apply to and the root is attached nowhere. The caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSegmentedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_segmented, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSegmentedBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, left before right. If, say, ivLeft and layoutRight were both
    // absent, only ivLeft would be reported, because the block exits on the first null.
    missingId: {
      id = R.id.buttonLeft;
      TextView buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      TextView buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layoutLeft;
      RelativeLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layoutRight;
      RelativeLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a LinearLayout or the cast
      // fails.
      return new ViewSegmentedBinding((LinearLayout) rootView, buttonLeft, buttonRight, ivLeft,
          ivRight, layoutLeft, layoutRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch it see the missing view's full
    // resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
