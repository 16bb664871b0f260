/*
 * Wraps the activity_web_view layout, whose root FrameLayout is exposed both through getRoot and
 * as containerWebView. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent if asked, and pass it to bind, which builds the instance.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranotix.android.common_presentation.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerWebView;

  private ActivityWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerWebView) {
    this.rootView = rootView;
    this.containerWebView = containerWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachRoot false, inflate returns the layout's own root rather than the parent, so bind
    // always receives the FrameLayout itself.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child lookups here, because the root itself serves as the container; a root of
    // any other type fails on this cast with a ClassCastException.
    FrameLayout containerWebView = (FrameLayout) rootView;

    return new ActivityWebViewBinding((FrameLayout) rootView, containerWebView);
  }
}
