/*
 * Wraps R.layout.item_category_child_container, whose only required child is a RecyclerView under
 * a RelativeLayout root. inflate creates the tree and defers to bind. bind finds the list once and
 * keeps both references, or throws with the missing id's resource name.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class ItemCategoryChildContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found once at bind time; adapter and layout manager setup are left to callers.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemCategoryChildContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryChildContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are generated and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryChildContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_category_child_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryChildContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure names the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // Searches only below the root; a RelativeLayout root carrying this id itself would not be
      // found.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the lookup has
      // succeeded.
      return new ItemCategoryChildContainerBinding((RelativeLayout) rootView, recyclerView);
    }
    // id holds R.id.recyclerView on this path, since it is the only lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
