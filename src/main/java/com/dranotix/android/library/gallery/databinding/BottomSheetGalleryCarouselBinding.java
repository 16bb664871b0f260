/*
 * Wraps the bottom_sheet_gallery_carousel layout, whose root is itself a ComposeView, so rootView
 * and containerContent point at the same view. inflate builds the view and can attach it to a
 * parent; bind then casts the root and creates the binding.
 */
package com.dranotix.android.library.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.dranotix.android.library.gallery.R;

public final class BottomSheetGalleryCarouselBinding implements ViewBinding {
  private final ComposeView rootView;

  public final ComposeView containerContent;

  private BottomSheetGalleryCarouselBinding(ComposeView rootView,
      ComposeView containerContent) {
    this.rootView = rootView;
    this.containerContent = containerContent;
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }

  public static BottomSheetGalleryCarouselBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetGalleryCarouselBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand afterwards, so the root is returned
    // rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_gallery_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetGalleryCarouselBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView fails here with a ClassCastException.
    ComposeView containerContent = (ComposeView) rootView;

    return new BottomSheetGalleryCarouselBinding((ComposeView) rootView, containerContent);
  }
}
