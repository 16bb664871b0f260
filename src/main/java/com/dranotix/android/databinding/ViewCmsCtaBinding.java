/*
 * Binds the view_cms_cta layout: a LinearLayout root with an image, headline and content text, a
 * banner container, and left and right controls, each side made of a CardView, a RelativeLayout
 * and a TextView. bind resolves all ten children in a fixed order and returns them together;
 * inflate is a convenience that builds the tree first. Every field is final and set once in the
 * private constructor. A binding can only come from bind, so it is never partly populated.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class ViewCmsCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewButtonLeft;

  @NonNull
  public final CardView cardViewButtonRight;

  @NonNull
  public final ImageView imageViewItem;

  @NonNull
  public final RelativeLayout layoutBanner;

  @NonNull
  public final RelativeLayout relativeLayoutLeft;

  @NonNull
  public final RelativeLayout relativeLayoutRight;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewHeadline;

  @NonNull
  public final TextView textViewLeft;

  @NonNull
  public final TextView textViewRight;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private ViewCmsCtaBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewButtonLeft, @NonNull CardView cardViewButtonRight,
      @NonNull ImageView imageViewItem, @NonNull RelativeLayout layoutBanner,
      @NonNull RelativeLayout relativeLayoutLeft, @NonNull RelativeLayout relativeLayoutRight,
      @NonNull TextView textViewContent, @NonNull TextView textViewHeadline,
      @NonNull TextView textViewLeft, @NonNull TextView textViewRight) {
    this.rootView = rootView;
    this.cardViewButtonLeft = cardViewButtonLeft;
    this.cardViewButtonRight = cardViewButtonRight;
    this.imageViewItem = imageViewItem;
    this.layoutBanner = layoutBanner;
    this.relativeLayoutLeft = relativeLayoutLeft;
    this.relativeLayoutRight = relativeLayoutRight;
    this.textViewContent = textViewContent;
    this.textViewHeadline = textViewHeadline;
    this.textViewLeft = textViewLeft;
    this.textViewRight = textViewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCmsCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCmsCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the inflater returns the layout root that bind expects. When
    // attachToParent is true, the caller must supply a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_cms_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCmsCtaBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child; id then names the missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing only the first in the
      // sequence is reported: cardViewButtonLeft, then cardViewButtonRight, and so on.
      id = R.id.cardViewButtonLeft;
      CardView cardViewButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButtonLeft == null) {
        break missingId;
      }

      id = R.id.cardViewButtonRight;
      CardView cardViewButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButtonRight == null) {
        break missingId;
      }

      id = R.id.imageViewItem;
      ImageView imageViewItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItem == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      RelativeLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.relativeLayoutLeft;
      RelativeLayout relativeLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutLeft == null) {
        break missingId;
      }

      id = R.id.relativeLayoutRight;
      RelativeLayout relativeLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRight == null) {
        break missingId;
      }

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

      id = R.id.textViewLeft;
      TextView textViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewLeft == null) {
        break missingId;
      }

      id = R.id.textViewRight;
      TextView textViewRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewRight == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several parameters share a
      // type (four TextViews, three RelativeLayouts, two CardViews), so a swapped pair would
      // compile and quietly bind the wrong views. The cast requires a LinearLayout root.
      return new ViewCmsCtaBinding((LinearLayout) rootView, cardViewButtonLeft,
          cardViewButtonRight, imageViewItem, layoutBanner, relativeLayoutLeft,
          relativeLayoutRight, textViewContent, textViewHeadline, textViewLeft, textViewRight);
    }
    // Example: with both imageViewItem and textViewHeadline missing, the image lookup breaks
    // first, so id is R.id.imageViewItem and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
