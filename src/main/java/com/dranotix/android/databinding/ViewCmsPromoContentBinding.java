/*
 * Binds the view_cms_promo_content layout, whose root is a RelativeLayout. bind looks up six
 * descendants, including a VideoGalleryItemView, and also exposes the root itself as
 * relativeLayoutItem, so rootView and relativeLayoutItem are the same object. inflate builds the
 * tree and delegates to bind. A missing child aborts with a NullPointerException naming it.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.VideoGalleryItemView;

public final class ViewCmsPromoContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get just the base View methods through bottomLine.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout layoutBottomViews;

  @NonNull
  public final RelativeLayout relativeLayoutImage;

  /**
   * Same instance as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout relativeLayoutItem;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewHeadline;

  @NonNull
  public final VideoGalleryItemView videoGalleryItemView;

  private ViewCmsPromoContentBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull LinearLayout layoutBottomViews, @NonNull RelativeLayout relativeLayoutImage,
      @NonNull RelativeLayout relativeLayoutItem, @NonNull TextView textViewContent,
      @NonNull TextView textViewHeadline, @NonNull VideoGalleryItemView videoGalleryItemView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.layoutBottomViews = layoutBottomViews;
    this.relativeLayoutImage = relativeLayoutImage;
    this.relativeLayoutItem = relativeLayoutItem;
    this.textViewContent = textViewContent;
    this.textViewHeadline = textViewHeadline;
    this.videoGalleryItemView = videoGalleryItemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCmsPromoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCmsPromoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns the layout root. parent needs to be non-null
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_cms_promo_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCmsPromoContentBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child; id then names the missing view.
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.layoutBottomViews;
      LinearLayout layoutBottomViews = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomViews == null) {
        break missingId;
      }

      id = R.id.relativeLayoutImage;
      RelativeLayout relativeLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutImage == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, because findChildViewById only looks among
      // the root's children and would not match the root's own id. The cast also needs a
      // RelativeLayout root, and a mismatch throws ClassCastException rather than the missing-view
      // error.
      RelativeLayout relativeLayoutItem = (RelativeLayout) rootView;

      id = R.id.textViewContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewHeadline;
      TextView textViewHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadline == null) {
        break missingId;
      }

      id = R.id.videoGalleryItemView;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view of another class with this id throws ClassCastException here.
      VideoGalleryItemView videoGalleryItemView = ViewBindings.findChildViewById(rootView, id);
      if (videoGalleryItemView == null) {
        break missingId;
      }

      return new ViewCmsPromoContentBinding((RelativeLayout) rootView, bottomLine,
          layoutBottomViews, relativeLayoutImage, relativeLayoutItem, textViewContent,
          textViewHeadline, videoGalleryItemView);
    }
    // Example: if bottomLine is absent, the first check breaks, id stays R.id.bottomLine, and none
    // of the later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
