/*
 * Gives typed access to one CheckboxHexagonView inside a ConstraintLayout-rooted layout. Inflate
 * builds the tree and hands it to bind, which finds that child before building the instance and
 * throws if it is missing.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.CheckboxHexagonView;

public final class ViewCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckboxHexagonView cbCategory;

  private ViewCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckboxHexagonView cbCategory) {
    this.rootView = rootView;
    this.cbCategory = cbCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params. The explicit addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The layout id is cb_category, spelled differently from the camel-case field it fills.
      id = R.id.cb_category;
      CheckboxHexagonView cbCategory = ViewBindings.findChildViewById(rootView, id);
      if (cbCategory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ViewCategoryItemBinding((ConstraintLayout) rootView, cbCategory);
    }
    // Reached only when the lookup broke out; the message then ends in a name such as
    // com.dranotix.android:id/cb_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
