/*
 * Wraps the full-width separator layout, which has no bound children, so the binding keeps only
 * its LinearLayout root. inflate builds the view detached, adds it to parent on request, and hands
 * it to bind, which null-checks and casts it.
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

public final class ViewSeparatorFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewSeparatorFullBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeparatorFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeparatorFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the add happens below and needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_separator_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeparatorFullBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bind performs no ID lookups here, so any LinearLayout passed in is accepted as this
    // separator's root.
    return new ViewSeparatorFullBinding((LinearLayout) rootView);
  }
}
