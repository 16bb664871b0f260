/*
 * Gives typed access to the product_list_full_row_promo_banner layout, whose ConstraintLayout root
 * holds an image and a progress bar. inflate builds the layout, attaches it only on request, and
 * passes it to bind. bind needs both children and throws for the first one it cannot find.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class ProductListFullRowPromoBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imagePromoBanner;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so bind is the only caller and both children are known to be non-null.
   */
  private ProductListFullRowPromoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imagePromoBanner, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imagePromoBanner = imagePromoBanner;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListFullRowPromoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListFullRowPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.product_list_full_row_promo_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListFullRowPromoBannerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The image is checked first, so if both children are absent only imagePromoBanner is named.
      id = R.id.imagePromoBanner;
      AppCompatImageView imagePromoBanner = ViewBindings.findChildViewById(rootView, id);
      if (imagePromoBanner == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The unchecked cast means a root of another type throws ClassCastException here, after both
      // children are found.
      return new ProductListFullRowPromoBannerBinding((ConstraintLayout) rootView, imagePromoBanner,
          progressBar);
    }
    // getResourceName gives a message such as package:id/progressBar instead of the raw id number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
