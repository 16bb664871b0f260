/*
 * Wraps the toolbar_content_with_cross_button layout: a Toolbar root with a cross image and a
 * title text. Inflation and binding both end in bind, which finds the two children by id in that
 * order and builds the instance only if both exist; otherwise it throws with the missing id's
 * resource name.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

public final class ToolbarContentWithCrossButtonBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imageViewCross;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private; bind is the only caller.
   */
  private ToolbarContentWithCrossButtonBinding(@NonNull Toolbar rootView,
      @NonNull ImageView imageViewCross, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewCross = imageViewCross;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarContentWithCrossButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach; it adds root to parent itself when attachToParent is true, and
   * uses parent for layout params either way.
   */
  @NonNull
  public static ToolbarContentWithCrossButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_content_with_cross_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarContentWithCrossButtonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imageViewCross;
      ImageView imageViewCross = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCross == null) {
        break missingId;
      }

      // Reached only when imageViewCross was found, so a layout missing both children reports
      // imageViewCross.
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The Toolbar cast makes bind usable only on a root of that type.
      return new ToolbarContentWithCrossButtonBinding((Toolbar) rootView, imageViewCross,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
