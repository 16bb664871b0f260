/*
 * Binds the constant_view_separator layout, which exposes nothing but its LinearLayout root.
 * inflate builds the view without attaching it, adds it to parent only when attachToParent is
 * true, and lets bind wrap the root after a null check.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranotix.android.common_presentation.R;

public final class ConstantViewSeparatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ConstantViewSeparatorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstantViewSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstantViewSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.constant_view_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstantViewSeparatorBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView" before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ConstantViewSeparatorBinding((LinearLayout) rootView);
  }
}
