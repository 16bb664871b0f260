/*
 * Binds the item_linear_horizontal_image layout to typed fields. inflate builds the tree and hands
 * its root to bind, which looks up seven descendant views by id, casts the root to RelativeLayout
 * and builds the holder. All fields are final and set once in the private constructor, so a
 * binding exists only when every required view was found. rootView and layoutItem hold the same
 * RelativeLayout.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.VideoGalleryItemView;

public final class ItemLinearHorizontalImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewHeadlineLeft;

  @NonNull
  public final ImageView imageViewHeadlineRight;

  @NonNull
  public final LinearLayout layoutBannerText;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final LinearLayout linearLayoutHeadline;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textViewHeadline;

  @NonNull
  public final VideoGalleryItemView videoGalleryItemView;

  private ItemLinearHorizontalImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewHeadlineLeft, @NonNull ImageView imageViewHeadlineRight,
      @NonNull LinearLayout layoutBannerText, @NonNull RelativeLayout layoutItem,
      @NonNull LinearLayout linearLayoutHeadline, @NonNull TextView textContent,
      @NonNull TextView textViewHeadline, @NonNull VideoGalleryItemView videoGalleryItemView) {
    this.rootView = rootView;
    this.imageViewHeadlineLeft = imageViewHeadlineLeft;
    this.imageViewHeadlineRight = imageViewHeadlineRight;
    this.layoutBannerText = layoutBannerText;
    this.layoutItem = layoutItem;
    this.linearLayoutHeadline = linearLayoutHeadline;
    this.textContent = textContent;
    this.textViewHeadline = textViewHeadline;
    this.videoGalleryItemView = videoGalleryItemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinearHorizontalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinearHorizontalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so the view returned is the layout's own root;
    // parent only lends layout params here. When attachToParent is true, parent must not be null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_linear_horizontal_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinearHorizontalImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null ends the block with id set to that view's id.
    // For example, a layout lacking both textContent and videoGalleryItemView reports only
    // textContent. Reaching the return means all seven lookups succeeded.
    missingId: {
      ImageView imageViewHeadlineLeft = ViewBindings.findChildViewById(rootView,
          R.id.imageViewHeadlineLeft);
      if (imageViewHeadlineLeft == null) {
        id = R.id.imageViewHeadlineLeft;
        break missingId;
      }

      ImageView imageViewHeadlineRight = ViewBindings.findChildViewById(rootView,
          R.id.imageViewHeadlineRight);
      if (imageViewHeadlineRight == null) {
        id = R.id.imageViewHeadlineRight;
        break missingId;
      }

      LinearLayout layoutBannerText = ViewBindings.findChildViewById(rootView,
          R.id.layoutBannerText);
      if (layoutBannerText == null) {
        id = R.id.layoutBannerText;
        break missingId;
      }

      // The root itself serves as layoutItem rather than being searched for. The cast throws
      // ClassCastException if the root is not a RelativeLayout, and it runs only after the first
      // three lookups have succeeded.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      LinearLayout linearLayoutHeadline = ViewBindings.findChildViewById(rootView,
          R.id.linearLayoutHeadline);
      if (linearLayoutHeadline == null) {
        id = R.id.linearLayoutHeadline;
        break missingId;
      }

      TextView textContent = ViewBindings.findChildViewById(rootView, R.id.textContent);
      if (textContent == null) {
        id = R.id.textContent;
        break missingId;
      }

      TextView textViewHeadline = ViewBindings.findChildViewById(rootView, R.id.textViewHeadline);
      if (textViewHeadline == null) {
        id = R.id.textViewHeadline;
        break missingId;
      }

      VideoGalleryItemView videoGalleryItemView = ViewBindings.findChildViewById(rootView,
          R.id.videoGalleryItemView);
      if (videoGalleryItemView == null) {
        id = R.id.videoGalleryItemView;
        break missingId;
      }

      return new ItemLinearHorizontalImageBinding((RelativeLayout) rootView, imageViewHeadlineLeft,
          imageViewHeadlineRight, layoutBannerText, layoutItem, linearLayoutHeadline, textContent,
          textViewHeadline, videoGalleryItemView);
    }
    // getResourceName turns the int id into its full name in package:type/entry form. The message
    // therefore names the missing view, for example ending in id/textContent, rather than showing
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
