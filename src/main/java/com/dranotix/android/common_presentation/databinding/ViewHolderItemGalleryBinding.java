/*
 * Binds view_holder_item_gallery, a FrameLayout root holding one VideoGalleryItemView. bind takes
 * the root itself as layoutItem and looks up only the video view by id, so there is a single point
 * at which it can throw the missing-view NullPointerException.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.views.VideoGalleryItemView;

public final class ViewHolderItemGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set to the root itself, so layoutItem and getRoot return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final VideoGalleryItemView videoGalleryItemView;

  private ViewHolderItemGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutItem, @NonNull VideoGalleryItemView videoGalleryItemView) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.videoGalleryItemView = videoGalleryItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so that parent only lends layout params; it is added to parent
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ViewHolderItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderItemGalleryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be named in the exception.
    int id;
    missingId: {
      // The cast happens first, so a root of another type fails here with ClassCastException
      // before the video view is searched for.
      FrameLayout layoutItem = (FrameLayout) rootView;

      id = R.id.videoGalleryItemView;
      VideoGalleryItemView videoGalleryItemView = ViewBindings.findChildViewById(rootView, id);
      if (videoGalleryItemView == null) {
        break missingId;
      }

      return new ViewHolderItemGalleryBinding((FrameLayout) rootView, layoutItem,
          videoGalleryItemView);
    }
    // Only R.id.videoGalleryItemView can reach this line, since it is the sole id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
