/*
 * Binds the fragment_web_view layout to typed references: inflate builds the view tree and passes
 * its root to bind, which finds the scroll container, web view and header by id and keeps them
 * with the root. bind either returns a binding with every child set or throws a
 * NullPointerException naming the first id it could not find. The root view and the container
 * field are the same object, cast from the view passed to bind.
 */
package com.dranotix.android.simple_web_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.views.BaseDialogHeader;
import com.dranotix.android.simple_web_screen.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the passed root to ConstraintLayout for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NestedScrollView nestedScrillWebView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final BaseDialogHeader webViewHeader;

  private FragmentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull NestedScrollView nestedScrillWebView,
      @NonNull WebView webView, @NonNull BaseDialogHeader webViewHeader) {
    this.rootView = rootView;
    this.container = container;
    this.nestedScrillWebView = nestedScrillWebView;
    this.webView = webView;
    this.webViewHeader = webViewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // The root itself is the container; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The lookups run in a fixed order, so when several children are missing the scroll view's
      // id is reported first.
      id = R.id.nested_scrill_web_view;
      NestedScrollView nestedScrillWebView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrillWebView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_header;
      BaseDialogHeader webViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (webViewHeader == null) {
        break missingId;
      }

      return new FragmentWebViewBinding((ConstraintLayout) rootView, container, nestedScrillWebView,
          webView, webViewHeader);
    }
    // id still holds the id that failed its lookup; getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
