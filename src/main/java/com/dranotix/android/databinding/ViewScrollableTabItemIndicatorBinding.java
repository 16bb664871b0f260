/*
 * Holds the views of the indicator tab-item layout: a RelativeLayout root, a text label and a
 * bottom view. inflate loads the layout and passes its root to bind. bind resolves the children by
 * id and throws a NullPointerException naming the first one that is absent.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class ViewScrollableTabItemIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView textItem;

  @NonNull
  public final View viewItemBottom;

  private ViewScrollableTabItemIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutItem, @NonNull TextView textItem,
      @NonNull View viewItemBottom) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.textItem = textItem;
    this.viewItemBottom = viewItemBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScrollableTabItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScrollableTabItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_scrollable_tab_item_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScrollableTabItemIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself doubles as layoutItem, so it is cast rather than searched for, because
      // findChildViewById looks only among the root's children. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      id = R.id.textItem;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      id = R.id.viewItemBottom;
      View viewItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewItemBottom == null) {
        break missingId;
      }

      return new ViewScrollableTabItemIndicatorBinding((RelativeLayout) rootView, layoutItem,
          textItem, viewItemBottom);
    }
    // id still holds the lookup that failed. For example, if textItem was found but viewItemBottom
    // was not, id is R.id.viewItemBottom, and getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
