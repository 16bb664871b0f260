/*
 * Gives typed access to the product_list_one_vertical_promo_banner layout, whose ConstraintLayout
 * root holds a promo image and a progress bar. Either inflate overload creates the view tree and
 * passes it to bind, which requires both children and builds the binding only after finding them.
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

public final class ProductListOneVerticalPromoBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imagePromoBanner;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * bind is the only caller and passes children it has already checked for null.
   */
  private ProductListOneVerticalPromoBannerBinding(@NonNull ConstraintLayout rootView,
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
  public static ProductListOneVerticalPromoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListOneVerticalPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView does it below when asked, so attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.product_list_one_vertical_promo_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListOneVerticalPromoBannerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // id tracks the current lookup, so a break leaves it holding the id that failed; with both
      // views absent, imagePromoBanner is the one reported.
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

      // rootView is cast without a check. A root that is not a ConstraintLayout fails here only
      // after both children were found.
      return new ProductListOneVerticalPromoBannerBinding((ConstraintLayout) rootView,
          imagePromoBanner, progressBar);
    }
    // Converts the stored id to its package:id/entry name so the message points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
