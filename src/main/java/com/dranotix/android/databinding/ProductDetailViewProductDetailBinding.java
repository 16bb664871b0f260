/*
 * Gives typed access to the views of the product_detail_view_product_detail layout, a LinearLayout
 * root holding a headline row and a content area. inflate creates the view tree, adds it to the
 * parent only when asked, and passes it to bind. bind resolves seven children by id in a fixed
 * order, and the first missing one aborts with an error naming it. The resulting object keeps
 * final references to those children, and getRoot returns the outer layout.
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
import com.dranotix.android.common_presentation.views.separator.ViewSeparator;

public final class ProductDetailViewProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewIndicator;

  /**
   * Container layouts are looked up and held just like leaf views, so callers can change a whole
   * section, not only the text inside it.
   */
  @NonNull
  public final LinearLayout linearLayoutContent;

  @NonNull
  public final RelativeLayout relativeLayoutHeadline;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewHeadline;

  @NonNull
  public final TextView textViewSizeGuide;

  @NonNull
  public final ViewSeparator viewSeparatorBottom;

  /**
   * Reached only from bind, which passes a non-null value for each argument.
   */
  private ProductDetailViewProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewIndicator, @NonNull LinearLayout linearLayoutContent,
      @NonNull RelativeLayout relativeLayoutHeadline, @NonNull TextView textViewContent,
      @NonNull TextView textViewHeadline, @NonNull TextView textViewSizeGuide,
      @NonNull ViewSeparator viewSeparatorBottom) {
    this.rootView = rootView;
    this.imageViewIndicator = imageViewIndicator;
    this.linearLayoutContent = linearLayoutContent;
    this.relativeLayoutHeadline = relativeLayoutHeadline;
    this.textViewContent = textViewContent;
    this.textViewHeadline = textViewHeadline;
    this.textViewSizeGuide = textViewSizeGuide;
    this.viewSeparatorBottom = viewSeparatorBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailViewProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailViewProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView below does it instead, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_detail_view_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailViewProductDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If both imageViewIndicator and
      // textViewHeadline were absent, only imageViewIndicator would be named.
      id = R.id.imageViewIndicator;
      ImageView imageViewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIndicator == null) {
        break missingId;
      }

      id = R.id.linearLayoutContent;
      LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContent == null) {
        break missingId;
      }

      id = R.id.relativeLayoutHeadline;
      RelativeLayout relativeLayoutHeadline = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutHeadline == null) {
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

      id = R.id.textViewSizeGuide;
      TextView textViewSizeGuide = ViewBindings.findChildViewById(rootView, id);
      if (textViewSizeGuide == null) {
        break missingId;
      }

      id = R.id.viewSeparatorBottom;
      ViewSeparator viewSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorBottom == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException once all children are present.
      return new ProductDetailViewProductDetailBinding((LinearLayout) rootView, imageViewIndicator,
          linearLayoutContent, relativeLayoutHeadline, textViewContent, textViewHeadline,
          textViewSizeGuide, viewSeparatorBottom);
    }
    // Reports the name of the id left by the last assignment before the break, in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
