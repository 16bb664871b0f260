/*
 * Gives typed access to a horizontal collection card from
 * R.layout.item_linear_horizontal_collection: a shop button, an image in a RelativeLayout with a
 * ProgressBar, and a text area. inflate builds the card and hands its root to bind. bind resolves
 * six children in declaration order and reuses the LinearLayout root as layoutItem. The first
 * missing child aborts construction and is named in the exception.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;

public final class ItemLinearHorizontalCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the project's ArtButtonView, so the view under R.id.buttonViewShop must be of that
   * type or assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ArtButtonView buttonViewShop;

  @NonNull
  public final ImageView imageViewItem;

  /**
   * Same object as rootView, set from the root without a lookup.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayoutImage;

  @NonNull
  public final TextView textViewContent;

  /**
   * A LinearLayout wrapper distinct from textViewContent, found under R.id.textViewLayout.
   */
  @NonNull
  public final LinearLayout textViewLayout;

  private ItemLinearHorizontalCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ArtButtonView buttonViewShop, @NonNull ImageView imageViewItem,
      @NonNull LinearLayout layoutItem, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeLayoutImage, @NonNull TextView textViewContent,
      @NonNull LinearLayout textViewLayout) {
    this.rootView = rootView;
    this.buttonViewShop = buttonViewShop;
    this.imageViewItem = imageViewItem;
    this.layoutItem = layoutItem;
    this.progressBar = progressBar;
    this.relativeLayoutImage = relativeLayoutImage;
    this.textViewContent = textViewContent;
    this.textViewLayout = textViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinearHorizontalCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinearHorizontalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it shape layout params; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_linear_horizontal_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinearHorizontalCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure names the first missing view.
    int id;
    missingId: {
      // Order fixes the message: with both progressBar and textViewContent missing, the block
      // breaks at progressBar and names it.
      id = R.id.buttonViewShop;
      ArtButtonView buttonViewShop = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewShop == null) {
        break missingId;
      }

      id = R.id.imageViewItem;
      ImageView imageViewItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItem == null) {
        break missingId;
      }

      // No id is assigned here; a root that is not a LinearLayout throws ClassCastException before
      // progressBar is looked up.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayoutImage;
      RelativeLayout relativeLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutImage == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewLayout;
      // Last lookup; once it passes, every required child has been found.
      LinearLayout textViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewLayout == null) {
        break missingId;
      }

      // rootView and layoutItem receive the same reference.
      return new ItemLinearHorizontalCollectionBinding((LinearLayout) rootView, buttonViewShop,
          imageViewItem, layoutItem, progressBar, relativeLayoutImage, textViewContent,
          textViewLayout);
    }
    // id still holds the lookup that failed, e.g. R.id.textViewLayout when only the wrapper is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
