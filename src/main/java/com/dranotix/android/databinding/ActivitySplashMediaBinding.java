/*
 * Holds typed references to the children of the activity_splash_media layout so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id in a fixed order, throws naming the first absent id, and
 * otherwise passes every child to the private constructor. The instance never changes afterwards:
 * getRoot returns the RelativeLayout root and each public final field holds one child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;

public final class ActivitySplashMediaBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArtButtonView buttonHomeGifts;

  @NonNull
  public final ArtButtonView buttonShopMen;

  @NonNull
  public final ArtButtonView buttonShopWomen;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView imageLeftArrow;

  @NonNull
  public final ImageView imageRightArrow;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewThat;

  @NonNull
  public final ConstraintLayout layoutBannerContent;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * A Media3 PlayerView; the binding only stores the reference and attaches no player to it.
   */
  @NonNull
  public final PlayerView simpleExoPlayerView;

  @NonNull
  public final TextView textBanner;

  @NonNull
  public final TextView textBannerTitle;

  /**
   * Private so instances come only from bind, after every child has been found; it only stores the
   * references.
   */
  private ActivitySplashMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull ArtButtonView buttonHomeGifts, @NonNull ArtButtonView buttonShopMen,
      @NonNull ArtButtonView buttonShopWomen, @NonNull LinearLayout containerLayout,
      @NonNull ImageView imageLeftArrow, @NonNull ImageView imageRightArrow,
      @NonNull ImageView imageView, @NonNull ImageView imageViewThat,
      @NonNull ConstraintLayout layoutBannerContent, @NonNull LinearLayout layoutContent,
      @NonNull PlayerView simpleExoPlayerView, @NonNull TextView textBanner,
      @NonNull TextView textBannerTitle) {
    this.rootView = rootView;
    this.buttonHomeGifts = buttonHomeGifts;
    this.buttonShopMen = buttonShopMen;
    this.buttonShopWomen = buttonShopWomen;
    this.containerLayout = containerLayout;
    this.imageLeftArrow = imageLeftArrow;
    this.imageRightArrow = imageRightArrow;
    this.imageView = imageView;
    this.imageViewThat = imageViewThat;
    this.layoutBannerContent = layoutBannerContent;
    this.layoutContent = layoutContent;
    this.simpleExoPlayerView = simpleExoPlayerView;
    this.textBanner = textBanner;
    this.textBannerTitle = textBannerTitle;
  }

  /**
   * Returns the same root that was inflated or passed to bind on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // parent's type without adding it, and addView below does the attaching. When attachToParent
    // is true, parent is dereferenced, so it must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_splash_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that rootView holds every required child and wraps them; it inflates nothing, so it
   * also suits a view tree that was inflated elsewhere from this layout.
   */
  @NonNull
  public static ActivitySplashMediaBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // The lookups stop at the first miss, so only one id is reported even if several are absent;
    // if only textBanner is missing, the eleven earlier checks pass, id is R.id.textBanner at the
    // break, and the message names it.
    missingId: {
      id = R.id.buttonHomeGifts;
      ArtButtonView buttonHomeGifts = ViewBindings.findChildViewById(rootView, id);
      if (buttonHomeGifts == null) {
        break missingId;
      }

      id = R.id.buttonShopMen;
      ArtButtonView buttonShopMen = ViewBindings.findChildViewById(rootView, id);
      if (buttonShopMen == null) {
        break missingId;
      }

      id = R.id.buttonShopWomen;
      ArtButtonView buttonShopWomen = ViewBindings.findChildViewById(rootView, id);
      if (buttonShopWomen == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.imageLeftArrow;
      ImageView imageLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftArrow == null) {
        break missingId;
      }

      id = R.id.imageRightArrow;
      ImageView imageRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageRightArrow == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewThat;
      ImageView imageViewThat = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThat == null) {
        break missingId;
      }

      id = R.id.layoutBannerContent;
      ConstraintLayout layoutBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerContent == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.simpleExoPlayerView;
      PlayerView simpleExoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (simpleExoPlayerView == null) {
        break missingId;
      }

      id = R.id.textBanner;
      TextView textBanner = ViewBindings.findChildViewById(rootView, id);
      if (textBanner == null) {
        break missingId;
      }

      id = R.id.textBannerTitle;
      TextView textBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBannerTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivitySplashMediaBinding((RelativeLayout) rootView, buttonHomeGifts,
          buttonShopMen, buttonShopWomen, containerLayout, imageLeftArrow, imageRightArrow,
          imageView, imageViewThat, layoutBannerContent, layoutContent, simpleExoPlayerView,
          textBanner, textBannerTitle);
    }
    // getResourceName turns the int id into its package:type/entry name so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
