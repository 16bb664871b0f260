/*
 * Binds the yellow checkbox layout: a RelativeLayout root with an inner box, a text item and a
 * selection view. The root is also exposed as layoutRoot, so those two fields share one object.
 * inflate builds the view detached and adds it to parent on request. bind mixes a root cast with
 * child lookups and throws with the resource name of the first missing child.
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

public final class ViewYellowCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBox;

  /**
   * Set from the root itself in bind, so it is the same instance getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView textItem;

  /**
   * Typed as a plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewSelected;

  private ViewYellowCheckboxBinding(@NonNull RelativeLayout rootView,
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
  public static ViewYellowCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYellowCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent requires a non-null parent for the add below.
    View root = inflater.inflate(R.layout.view_yellow_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYellowCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutBox is looked up before the root is cast, so a missing box is reported even when the
      // root has the wrong type.
      id = R.id.layoutBox;
      RelativeLayout layoutBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutBox == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after layoutBox is
      // found but before textItem is checked.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.textItem;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      // If layoutBox and textItem are both found but this view is not, id is R.id.viewSelected and
      // the exception names it.
      id = R.id.viewSelected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      return new ViewYellowCheckboxBinding((RelativeLayout) rootView, layoutBox, layoutRoot,
          textItem, viewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
