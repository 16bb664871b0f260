/*
 * Gives typed access to the view_indicator layout: a RelativeLayout root containing layoutLines, a
 * LinearLayout, and viewIndicator, typed only as View. inflate builds the root, and bind finds
 * both children by id, returning the binding or throwing a NullPointerException with the name of
 * the missing id.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

public final class ViewIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutLines;

  /**
   * Declared as plain View, so bind accepts any view type under this id and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View viewIndicator;

  private ViewIndicatorBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutLines,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.layoutLines = layoutLines;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so parent only supplies layout params, then calls addView
   * when asked; a true flag with a null parent fails there.
   */
  @NonNull
  public static ViewIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * layoutLines is checked before viewIndicator; if both are missing, only layoutLines is named in
   * the exception.
   */
  @NonNull
  public static ViewIndicatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.layoutLines;
      LinearLayout layoutLines = ViewBindings.findChildViewById(rootView, id);
      if (layoutLines == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new ViewIndicatorBinding((RelativeLayout) rootView, layoutLines, viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
