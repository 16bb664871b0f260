/*
 * Holds a typed reference to the loader image of the progress layout. inflate adds the layout's
 * views directly into the caller's parent and binds that parent, so getRoot returns the caller's
 * own container. bind needs exactly one child ID and throws with its resource name when it is
 * absent.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

public final class ViewThatProgressbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView thatLoader;

  private ViewThatProgressbarBinding(@NonNull View rootView, @NonNull ImageView thatLoader) {
    this.rootView = rootView;
    this.thatLoader = thatLoader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThatProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is attached into it and the same parent becomes the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_that_progressbar, parent);
    // The parent, which now contains the loader image, is bound as root rather than a newly
    // inflated view.
    return bind(parent);
  }

  @NonNull
  public static ViewThatProgressbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the loader is missing, id already holds this ID when the block is left, so the message
      // names it.
      id = R.id.that_loader;
      ImageView thatLoader = ViewBindings.findChildViewById(rootView, id);
      if (thatLoader == null) {
        break missingId;
      }

      return new ViewThatProgressbarBinding((View) rootView, thatLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
