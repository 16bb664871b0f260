/*
 * Gives typed access to the view_checkbox_hexagon layout: a RelativeLayout root with a box
 * RelativeLayout, a TextView and a View inside it. Either inflate overload builds the tree and
 * passes it to bind. bind looks up the three children by ID and returns a binding only when all
 * exist, throwing otherwise. Its fields and steps match ViewCheckbox2Binding; only the layout it
 * inflates differs.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

public final class ViewCheckboxHexagonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBox;

  /**
   * Same object as rootView, taken from the root argument in bind.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView textItem;

  @NonNull
  public final View viewSelected;

  private ViewCheckboxHexagonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBox, @NonNull RelativeLayout layoutRoot,
      @NonNull TextView textItem, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.layoutBox = layoutBox;
    this.layoutRoot = layoutRoot;
    this.textItem = textItem;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxHexagonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxHexagonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires, while
    // a non-null parent still provides LayoutParams.
    View root = inflater.inflate(R.layout.view_checkbox_hexagon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckboxHexagonBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.layoutBox;
      RelativeLayout layoutBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutBox == null) {
        break missingId;
      }

      // Not looked up: layoutRoot is the root itself, so it comes from casting rootView. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.textItem;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      id = R.id.viewSelected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      return new ViewCheckboxHexagonBinding((RelativeLayout) rootView, layoutBox, layoutRoot,
          textItem, viewSelected);
    }
    // For example, a layout that lacks viewSelected but has the other two children gives a message
    // ending in '<package>:id/viewSelected'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
