/*
 * Binds the view_cms_banner_text layout to typed references. inflate builds the layout's view tree
 * and hands its root to bind, which looks up the three required children by id and stores them
 * with the root in an immutable holder. Callers may instead pass an already inflated root straight
 * to bind. Either way, a missing child stops construction with a NullPointerException, so a
 * binding is never partly filled.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.views.ScrollTextView;

public final class ViewCmsBannerTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutCouponBanner;

  @NonNull
  public final TextView textCouponCode;

  @NonNull
  public final ScrollTextView textScrollCouponCode;

  private ViewCmsBannerTextBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutCouponBanner, @NonNull TextView textCouponCode,
      @NonNull ScrollTextView textScrollCouponCode) {
    this.rootView = rootView;
    this.layoutCouponBanner = layoutCouponBanner;
    this.textCouponCode = textCouponCode;
    this.textScrollCouponCode = textScrollCouponCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so its type is known to callers without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ViewCmsBannerTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCmsBannerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent; parent
    // only supplies layout params here. When attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.view_cms_banner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCmsBannerTextBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child; id then names the missing view.
    int id;
    missingId: {
      id = R.id.layoutCouponBanner;
      RelativeLayout layoutCouponBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponBanner == null) {
        break missingId;
      }

      id = R.id.textCouponCode;
      TextView textCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (textCouponCode == null) {
        break missingId;
      }

      id = R.id.textScrollCouponCode;
      ScrollTextView textScrollCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (textScrollCouponCode == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root class throws
      // ClassCastException here even when all three children were found.
      return new ViewCmsBannerTextBinding((LinearLayout) rootView, layoutCouponBanner, textCouponCode,
          textScrollCouponCode);
    }
    // Example: if textCouponCode is absent, the break leaves id at R.id.textCouponCode, and the
    // message ends with its resource name, such as <package>:id/textCouponCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
