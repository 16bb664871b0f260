/*
 * Binds the view_cms_title layout, a RelativeLayout root holding two TextViews, textTitle and
 * textViewAll. bind finds both by id in that order and builds the immutable binding. inflate
 * creates the tree from the layout and delegates to bind.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class ViewCmsTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewAll;

  private ViewCmsTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView textTitle,
      @NonNull TextView textViewAll) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textViewAll = textViewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCmsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCmsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, not parent. Attaching is done by
    // addView only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_cms_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCmsTitleBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child; id then names the missing view.
    int id;
    missingId: {
      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textViewAll;
      // Reached only once textTitle was found, so a failure at this step always reports
      // textViewAll.
      TextView textViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewAll == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException, and only
      // after both lookups succeed.
      return new ViewCmsTitleBinding((RelativeLayout) rootView, textTitle, textViewAll);
    }
    // Example: a layout lacking textTitle yields a message ending in the resource name of
    // R.id.textTitle, such as <package>:id/textTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
