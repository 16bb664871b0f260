/*
 * View binding for the fragment_landing_page layout. The layout's root is itself a ComposeView, so
 * rootView and containerContent always refer to the same object. Both inflate overloads inflate
 * the layout and pass the result to bind, which checks it and casts it.
 */
package com.dranotix.android.feature.landing.page.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.dranotix.android.feature.landing.page.presentation.R;

public final class FragmentLandingPageBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView containerContent;

  private FragmentLandingPageBinding(@NonNull ComposeView rootView,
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
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach here. The parent is only passed so it can supply layout
    // params, and attaching is done by hand below. When attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingPageBinding bind(@NonNull View rootView) {

    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a ComposeView.
    ComposeView containerContent = (ComposeView) rootView;

    return new FragmentLandingPageBinding((ComposeView) rootView, containerContent);
  }
}
