/*
 * Binds the sort-item layout: a LinearLayout root holding a CheckboxHexagonView and a container
 * for bottom views. inflate builds the layout detached, adds it to parent when asked, and passes
 * it to bind. bind finds the checkbox first and then the container, and throws with the resource
 * name of the first one missing.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.views.CheckboxHexagonView;

public final class ViewSortItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckboxHexagonView checkboxViewItem;

  @NonNull
  public final LinearLayout layoutBottomViews;

  private ViewSortItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckboxHexagonView checkboxViewItem, @NonNull LinearLayout layoutBottomViews) {
    this.rootView = rootView;
    this.checkboxViewItem = checkboxViewItem;
    this.layoutBottomViews = layoutBottomViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps attachment under the caller's control; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSortItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkboxViewItem;
      // The result type is taken from this variable, so a view with this ID that is not a
      // CheckboxHexagonView makes the assignment throw ClassCastException.
      CheckboxHexagonView checkboxViewItem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxViewItem == null) {
        break missingId;
      }

      id = R.id.layoutBottomViews;
      // If the checkbox was found but this container is not, id is R.id.layoutBottomViews and the
      // exception reports that name.
      LinearLayout layoutBottomViews = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomViews == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed.
      return new ViewSortItemBinding((LinearLayout) rootView, checkboxViewItem, layoutBottomViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
