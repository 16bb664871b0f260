/*
 * Binds view_gallery_item, whose views are inflated directly into a caller-supplied parent rather
 * than under a root of their own. inflate adds the layout's content to parent and then binds
 * parent itself, so getRoot returns that parent. The five views are found among parent's children:
 * an error image, a background view, a PhotoView, a play icon and a progress bar. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.dranotix.android.common_presentation.R;

public final class ViewGalleryItemBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the views were bound from; it is never
   * cast to a layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final View imageBackgroundView;

  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final ProgressBar progressBar;

  private ViewGalleryItemBinding(@NonNull View rootView, @NonNull ImageView errorImageView,
      @NonNull View imageBackgroundView, @NonNull PhotoView imageView,
      @NonNull ImageView imageViewPlay, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.errorImageView = errorImageView;
    this.imageBackgroundView = imageBackgroundView;
    this.imageView = imageView;
    this.imageViewPlay = imageViewPlay;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-free overload: this one attaches the content to parent, so a null parent is
   * rejected with a NullPointerException carrying the message parent before any inflation.
   */
  @NonNull
  public static ViewGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_gallery_item, parent);
    // Binding parent instead of a new root works because the layout's views have just been added
    // as parent's children; the lookups search all of parent's children, including any it held
    // before.
    return bind(parent);
  }

  /**
   * The order is errorImageView, imageBackgroundView, imageView, imageViewPlay, progressBar; with
   * imageView missing, the break leaves id at R.id.imageView and the last two lookups never run.
   */
  @NonNull
  public static ViewGalleryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.errorImageView;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.imageBackgroundView;
      View imageBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundView == null) {
        break missingId;
      }

      id = R.id.imageView;
      PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewPlay;
      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No cast is applied, so any View can serve as the root here.
      return new ViewGalleryItemBinding(rootView, errorImageView, imageBackgroundView, imageView,
          imageViewPlay, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
