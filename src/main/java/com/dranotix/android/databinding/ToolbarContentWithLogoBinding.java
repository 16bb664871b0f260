/*
 * Gives typed access to the single back image inside a Toolbar-rooted layout. The inflate
 * overloads create the tree and delegate to bind, which resolves that child before building the
 * instance and throws if it is absent.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class ToolbarContentWithLogoBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imageViewBack;

  private ToolbarContentWithLogoBinding(@NonNull Toolbar rootView,
      @NonNull ImageView imageViewBack) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarContentWithLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarContentWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so a given parent only shapes the layout params. The
    // explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_content_with_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarContentWithLogoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is stored before the lookup so that the failure path below can name it in the
      // exception message.
      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a Toolbar.
      return new ToolbarContentWithLogoBinding((Toolbar) rootView, imageViewBack);
    }
    // Reached only when the lookup above broke out of the block; getResourceName turns the int id
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
