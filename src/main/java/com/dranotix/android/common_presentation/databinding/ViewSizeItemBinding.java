/*
 * Binds the size-item layout: a ConstraintLayout root with a title text and a notify image.
 * inflate builds the layout detached, adds it to parent when asked, and then calls bind. bind
 * looks up both children in order and throws with the missing view's resource name if either is
 * absent.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

public final class ViewSizeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewSizeItemTitleText;

  @NonNull
  public final ImageView viewSizeNotifyImage;

  private ViewSizeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewSizeItemTitleText, @NonNull ImageView viewSizeNotifyImage) {
    this.rootView = rootView;
    this.viewSizeItemTitleText = viewSizeItemTitleText;
    this.viewSizeNotifyImage = viewSizeNotifyImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_size_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSizeItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the lookup that failed. If the title is found but the image is
    // not, id is R.id.view_size_notify_image and that name appears in the exception.
    missingId: {
      id = R.id.view_size_item_title_text;
      TextView viewSizeItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (viewSizeItemTitleText == null) {
        break missingId;
      }

      id = R.id.view_size_notify_image;
      ImageView viewSizeNotifyImage = ViewBindings.findChildViewById(rootView, id);
      if (viewSizeNotifyImage == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type would surface as ClassCastException.
      return new ViewSizeItemBinding((ConstraintLayout) rootView, viewSizeItemTitleText,
          viewSizeNotifyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
