/*
 * Wraps the category banner layout so its views are reached through fields instead of repeated id
 * lookups. inflate builds the tree from R.layout.category_banner_view_holder, optionally adds it
 * to a parent, and hands the root to bind. bind can also be used on its own with an already
 * inflated root. It finds each required child by id and stores the views in final fields, so the
 * fields and getRoot return the same view instances for the life of the binding.
 */
package com.dranotix.android.databinding;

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

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.VideoGalleryItemView;

/**
 * Instances come only from the static factories, because the constructor is private and relies on
 * bind having checked every view for null.
 */
@SuppressWarnings("all")
public final class CategoryBannerViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout videoGalleryItemContainer;

  @NonNull
  public final VideoGalleryItemView videoGalleryItemView;

  private CategoryBannerViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView gradient, @NonNull TextView moreButton,
      @NonNull TextView title, @NonNull ConstraintLayout videoGalleryItemContainer,
      @NonNull VideoGalleryItemView videoGalleryItemView) {
    this.rootView = rootView;
    this.description = description;
    this.gradient = gradient;
    this.moreButton = moreButton;
    this.title = title;
    this.videoGalleryItemContainer = videoGalleryItemContainer;
    this.videoGalleryItemView = videoGalleryItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBannerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBannerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for its layout parameters; passing false stops the
    // inflater from attaching, so it returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.category_banner_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBannerViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first missing view; if description and title were both absent, the error names
    // description.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gradient;
      ImageView gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.moreButton;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast with no lookup and so no null check; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout videoGalleryItemContainer = (ConstraintLayout) rootView;

      id = R.id.videoGalleryItemView;
      VideoGalleryItemView videoGalleryItemView = ViewBindings.findChildViewById(rootView, id);
      if (videoGalleryItemView == null) {
        break missingId;
      }

      return new CategoryBannerViewHolderBinding((ConstraintLayout) rootView, description, gradient,
          moreButton, title, videoGalleryItemContainer, videoGalleryItemView);
    }
    // getResourceName turns the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
