/*
 * Binds a FrameLayout that wraps one WebView under the id payment_web_view. bind finds that
 * WebView, throwing a NullPointerException with its resource name if it is absent, and stores both
 * views in final fields.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class ViewWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the WebView itself, so callers configure and load it directly through this field; bind
   * applies no settings to it.
   */
  @NonNull
  public final WebView paymentWebView;

  private ViewWebViewBinding(@NonNull FrameLayout rootView, @NonNull WebView paymentWebView) {
    this.rootView = rootView;
    this.paymentWebView = paymentWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_web_view, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.payment_web_view;
      WebView paymentWebView = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebView == null) {
        break missingId;
      }

      return new ViewWebViewBinding((FrameLayout) rootView, paymentWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
