/*
 * Gives typed access to the views of activity_product_detail_video: a RelativeLayout root holding
 * a loading image, a close area and a media3 PlayerView. Both inflate overloads end in bind. bind
 * looks up each child by ID and only then calls the private constructor, so no binding exists with
 * a view missing.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

/**
 * View binding for activity_product_detail_video. Every field is required and set once in bind.
 */
public final class ActivityProductDetailVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewLoading;

  @NonNull
  public final RelativeLayout relativeLayoutClose;

  @NonNull
  public final PlayerView simpleExoPlayerView;

  private ActivityProductDetailVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewLoading, @NonNull RelativeLayout relativeLayoutClose,
      @NonNull PlayerView simpleExoPlayerView) {
    this.rootView = rootView;
    this.imageViewLoading = imageViewLoading;
    this.relativeLayoutClose = relativeLayoutClose;
    this.simpleExoPlayerView = simpleExoPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached. Attaching happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_product_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailVideoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order. The first null breaks out of this block with id still holding that
    // view's ID, which skips the return and lands on the throw.
    missingId: {
      id = R.id.imageViewLoading;
      ImageView imageViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoading == null) {
        break missingId;
      }

      id = R.id.relativeLayoutClose;
      RelativeLayout relativeLayoutClose = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutClose == null) {
        break missingId;
      }

      id = R.id.simpleExoPlayerView;
      PlayerView simpleExoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (simpleExoPlayerView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityProductDetailVideoBinding((RelativeLayout) rootView, imageViewLoading,
          relativeLayoutClose, simpleExoPlayerView);
    }
    // getResourceName gives the full package:id/entry name. For example, if relativeLayoutClose
    // was the first lookup to fail, the message ends in id/relativeLayoutClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
