/*
 * Binds the constant_view_bag_button layout, whose RelativeLayout root holds an Android view
 * container, a ComposeView, a count layout and a count text. inflate builds the layout unattached,
 * optionally adds it to the parent, and passes the root to bind. bind looks up four children by id
 * in a fixed order and throws with the resource name of the first one that is absent.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

public final class ConstantViewBagButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout androidView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RelativeLayout layoutCount;

  /**
   * The root itself, not a looked-up child; it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView textCount;

  private ConstantViewBagButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout androidView, @NonNull ComposeView composeView,
      @NonNull RelativeLayout layoutCount, @NonNull RelativeLayout layoutItem,
      @NonNull TextView textCount) {
    this.rootView = rootView;
    this.androidView = androidView;
    this.composeView = composeView;
    this.layoutCount = layoutCount;
    this.layoutItem = layoutItem;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstantViewBagButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstantViewBagButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.constant_view_bag_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstantViewBagButtonBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id the error names: if androidView and textCount are both
      // missing, the message names androidView.
      id = R.id.androidView;
      RelativeLayout androidView = ViewBindings.findChildViewById(rootView, id);
      if (androidView == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.layoutCount;
      RelativeLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      // The root is cast and reused instead of being looked up. A root of another type throws
      // ClassCastException here, but only after the three lookups above have succeeded.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      id = R.id.textCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      return new ConstantViewBagButtonBinding((RelativeLayout) rootView, androidView, composeView,
          layoutCount, layoutItem, textCount);
    }
    // id still holds the value set by the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
