/*
 * Binds the video gallery item: a media3 PlayerView, a GalleryItemView, a mute image and that
 * image's container. inflate adds the layout's views straight into the required parent and binds
 * that parent as the root. bind checks the four children in a fixed order and throws naming the
 * first one missing. The root is typed as a plain View, so no cast on it can fail.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.views.GalleryItemView;

public final class ViewVideoGalleryItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final GalleryItemView galleryItemView;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final LinearLayout muteButtonContainer;

  private ViewVideoGalleryItemBinding(@NonNull View rootView,
      @NonNull PlayerView exoPlayerView, @NonNull GalleryItemView galleryItemView,
      @NonNull ImageView muteButton, @NonNull LinearLayout muteButtonContainer) {
    this.rootView = rootView;
    this.exoPlayerView = exoPlayerView;
    this.galleryItemView = galleryItemView;
    this.muteButton = muteButton;
    this.muteButtonContainer = muteButtonContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null because the layout is attached into it and then bound as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_video_gallery_item, parent);
    // getRoot on the result returns the parent passed in, since the inflated children live
    // directly inside it.
    return bind(parent);
  }

  @NonNull
  public static ViewVideoGalleryItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order player, gallery item, mute button, container. If the first two are
    // found but the mute button is not, id is R.id.muteButton when the block is left.
    missingId: {
      id = R.id.exoPlayerView;
      // A view with this ID that is not a media3 PlayerView makes the assignment throw
      // ClassCastException.
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.galleryItemView;
      GalleryItemView galleryItemView = ViewBindings.findChildViewById(rootView, id);
      if (galleryItemView == null) {
        break missingId;
      }

      id = R.id.muteButton;
      ImageView muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.muteButtonContainer;
      LinearLayout muteButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (muteButtonContainer == null) {
        break missingId;
      }

      // Built only once all four lookups return non-null.
      return new ViewVideoGalleryItemBinding((View) rootView, exoPlayerView, galleryItemView,
          muteButton, muteButtonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
