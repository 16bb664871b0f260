/*
 * Gives typed access to the product_list_recycler_view_item_banner layout: a LinearLayout root
 * with an image area, a text block, a progress bar and a button. inflate builds the view tree,
 * attaches it only when asked, and hands it to bind. bind looks up the eight children in field
 * order, stops at the first missing one, and reports its resource name. Only a fully resolved tree
 * produces a binding, whose public final fields then replace repeated findViewById calls.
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

public final class ProductListRecyclerViewItemBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArtButtonView buttonItem;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final LinearLayout layoutBannerText;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textHeadline;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so every instance comes from bind with all eight children already resolved and
   * non-null.
   */
  private ProductListRecyclerViewItemBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ArtButtonView buttonItem, @NonNull ImageView imageItem,
      @NonNull LinearLayout layoutBannerText, @NonNull RelativeLayout layoutImage,
      @NonNull ProgressBar progressBar, @NonNull TextView textContent,
      @NonNull TextView textHeadline, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonItem = buttonItem;
    this.imageItem = imageItem;
    this.layoutBannerText = layoutBannerText;
    this.layoutImage = layoutImage;
    this.progressBar = progressBar;
    this.textContent = textContent;
    this.textHeadline = textHeadline;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListRecyclerViewItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attach, returning a view that is not in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListRecyclerViewItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. Attaching happens through
    // addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.product_list_recycler_view_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListRecyclerViewItemBannerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each step sets id before looking the view up, so the error path can name the view that
      // failed.
      id = R.id.buttonItem;
      ArtButtonView buttonItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonItem == null) {
        break missingId;
      }

      id = R.id.imageItem;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.layoutBannerText;
      LinearLayout layoutBannerText = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerText == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      // The same name, progressBar, is also used by the promo banner layouts. The error message
      // names only the id, not the layout, so check this layout when the report appears during
      // this binding.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textHeadline;
      TextView textHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textHeadline == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded. A wrong root type with all
      // children present throws ClassCastException instead of the missing-view error.
      return new ProductListRecyclerViewItemBannerBinding((LinearLayout) rootView, buttonItem,
          imageItem, layoutBannerText, layoutImage, progressBar, textContent, textHeadline,
          textTitle);
    }
    // Reached only by a break, so id names the first absent child, for example
    // package:id/textTitle when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
