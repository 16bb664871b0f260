/*
 * Binds the bottom_sheet_size_color layout, whose root view is itself a ComposeView. inflate never
 * attaches during inflation, adds the view to the parent afterwards only when asked, and then
 * hands the view to bind. bind casts the root instead of searching for a child, so the same view
 * fills both rootView and containerContent.
 */
package com.dranotix.android.feature.product.details.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.dranotix.android.feature.product.details.presentation.R;

public final class BottomSheetSizeColorBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView containerContent;

  private BottomSheetSizeColorBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView containerContent) {
    this.rootView = rootView;
    this.containerContent = containerContent;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSizeColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSizeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_size_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSizeColorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here. The cast throws ClassCastException if the root is not a
    // ComposeView.
    ComposeView composeView = (ComposeView) rootView;

    return new BottomSheetSizeColorBinding((ComposeView) rootView, composeView);
  }
}
