/*
 * Binds a tab strip layout rooted at a LinearLayout that holds a HorizontalScrollView and a
 * LinearLayout for the tabs. The inflate overloads inflate detached, optionally add the result to
 * a parent and then call bind. bind looks up the two children by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class ViewScrollableTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTabs;

  @NonNull
  public final HorizontalScrollView scrollView;

  private ViewScrollableTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTabs, @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.layoutTabs = layoutTabs;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScrollableTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no generated layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScrollableTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout's LinearLayout root, which bind
    // casts; attaching here would return parent.
    View root = inflater.inflate(R.layout.view_scrollable_tab, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScrollableTabBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // layoutTabs is checked first, so if both children are missing the message names layoutTabs.
      id = R.id.layoutTabs;
      LinearLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException at this cast once both lookups have
      // succeeded.
      return new ViewScrollableTabBinding((LinearLayout) rootView, layoutTabs, scrollView);
    }
    // getResourceName converts the int id left from the failed lookup into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
