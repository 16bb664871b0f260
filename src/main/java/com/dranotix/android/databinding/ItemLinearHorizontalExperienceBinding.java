/*
 * Gives typed access to a horizontal experience card from
 * R.layout.item_linear_horizontal_experience: a headline, body text and a VideoGalleryItemView
 * under a LinearLayout root. The root is also exposed as layoutItem. inflate builds the card and
 * passes it to bind, which resolves the three children in order and throws with the resource name
 * of the first one missing.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.VideoGalleryItemView;

public final class ItemLinearHorizontalExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewHeadline;

  /**
   * Must be a VideoGalleryItemView in the layout, since assignment in bind throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final VideoGalleryItemView videoGalleryItemView;

  private ItemLinearHorizontalExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull TextView textViewContent,
      @NonNull TextView textViewHeadline, @NonNull VideoGalleryItemView videoGalleryItemView) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.textViewContent = textViewContent;
    this.textViewHeadline = textViewHeadline;
    this.videoGalleryItemView = videoGalleryItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinearHorizontalExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinearHorizontalExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_linear_horizontal_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinearHorizontalExperienceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure names the first missing view.
    int id;
    missingId: {
      // The cast precedes all lookups, so a wrong root type fails before any child is checked.
      LinearLayout layoutItem = (LinearLayout) rootView;

      // Content is checked before the headline, so a card missing both reports textViewContent.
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
      VideoGalleryItemView videoGalleryItemView = ViewBindings.findChildViewById(rootView, id);
      if (videoGalleryItemView == null) {
        break missingId;
      }

      // layoutItem and rootView are the same LinearLayout.
      return new ItemLinearHorizontalExperienceBinding((LinearLayout) rootView, layoutItem,
          textViewContent, textViewHeadline, videoGalleryItemView);
    }
    // Only a break leads here, with id set to the lookup that returned null, such as
    // R.id.videoGalleryItemView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
