/*
 * Binds the R.layout.item_shipping_method layout, whose ConstraintLayout root is also exposed as a
 * named field. Inflation delegates to bind, which looks up six children in order. bind takes
 * rootShippingMethod straight from the root and creates the binding only when nothing is missing.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class ItemShippingMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView imgShippingLogo;

  /**
   * This is the same object that getRoot returns, reachable under a second name.
   */
  @NonNull
  public final ConstraintLayout rootShippingMethod;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View viewDisabledDelivery;

  private ItemShippingMethodBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull ImageView imgShippingLogo,
      @NonNull ConstraintLayout rootShippingMethod, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull View viewDisabledDelivery) {
    this.rootView = rootView;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.imgShippingLogo = imgShippingLogo;
    this.rootShippingMethod = rootShippingMethod;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewDisabledDelivery = viewDisabledDelivery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater; attaching
    // happens below when asked.
    View root = inflater.inflate(R.layout.item_shipping_method, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippingMethodBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with id naming it.
    int id;
    missingId: {
      id = R.id.guideEnd;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guideStart;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.imgShippingLogo;
      ImageView imgShippingLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgShippingLogo == null) {
        break missingId;
      }

      // Taken by casting rootView instead of a lookup, so this field can never be the reason bind
      // throws, and it is the same object getRoot returns.
      ConstraintLayout rootShippingMethod = (ConstraintLayout) rootView;

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Looked up last, after both titles. When it is missing, the message names the snake case id
      // view_disabled_delivery, not the field name viewDisabledDelivery.
      id = R.id.view_disabled_delivery;
      View viewDisabledDelivery = ViewBindings.findChildViewById(rootView, id);
      if (viewDisabledDelivery == null) {
        break missingId;
      }

      // Every lookup has passed; this second cast of rootView yields the same object already held
      // in rootShippingMethod.
      return new ItemShippingMethodBinding((ConstraintLayout) rootView, guideEnd, guideStart,
          imgShippingLogo, rootShippingMethod, tvSubTitle, tvTitle, viewDisabledDelivery);
    }
    // Converts the int id saved at the failing step into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
