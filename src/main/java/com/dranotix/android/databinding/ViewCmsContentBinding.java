/*
 * Holds a typed reference for the view_cms_content layout, whose LinearLayout root must contain a
 * TextView with id textItem. inflate builds the tree and delegates to bind, which performs the
 * single lookup and either returns the binding or throws.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class ViewCmsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textItem;

  private ViewCmsContentBinding(@NonNull LinearLayout rootView, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCmsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCmsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root instead of parent; parent only contributes
    // layout params until the optional addView below, which needs it non-null.
    View root = inflater.inflate(R.layout.view_cms_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCmsContentBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child; id then names the missing view.
    int id;
    missingId: {
      id = R.id.textItem;
      // findChildViewById searches among the root's children, so a textItem id set on the root
      // itself would not satisfy this lookup.
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      // Reached only after textItem was found; the cast still requires the root to be a
      // LinearLayout.
      return new ViewCmsContentBinding((LinearLayout) rootView, textItem);
    }
    // Reached only through the break, so id still holds R.id.textItem, the one lookup performed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
