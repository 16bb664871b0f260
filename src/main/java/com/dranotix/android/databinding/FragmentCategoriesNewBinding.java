/*
 * Binds the fragment_categories_new layout, whose RelativeLayout root must contain an
 * ExpandableListView under the id expendableList. inflate creates the layout and calls bind, which
 * either wraps both views or throws, naming the missing id.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class FragmentCategoriesNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView expendableList;

  private FragmentCategoriesNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView expendableList) {
    this.rootView = rootView;
    this.expendableList = expendableList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the new root; parent, when given, only supplies
    // layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_categories_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    // With a single lookup, the only missing-view error this method can raise names
    // expendableList.
    missingId: {
      id = R.id.expendableList;
      ExpandableListView expendableList = ViewBindings.findChildViewById(rootView, id);
      if (expendableList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another class throws
      // ClassCastException even when the list was found.
      return new FragmentCategoriesNewBinding((RelativeLayout) rootView, expendableList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
