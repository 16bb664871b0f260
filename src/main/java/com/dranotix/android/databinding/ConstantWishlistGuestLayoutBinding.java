/*
 * Binds the guest wishlist layout: inflate creates R.layout.constant_wishlist_guest_layout under a
 * FrameLayout root. bind then resolves a ConstraintLayout, two Guidelines, a ComposeView, a
 * sign-in ArtButtonView and two TextViews. layoutItem is the root itself, so getRoot and
 * layoutItem return one object.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;

/**
 * Only the static factories construct it; the private constructor takes views that bind has
 * already verified.
 */
@SuppressWarnings("all")
public final class ConstantWishlistGuestLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout androidView;

  @NonNull
  public final ArtButtonView buttonSignIn;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final TextView tvContinueShopping;

  @NonNull
  public final TextView tvMsg;

  private ConstantWishlistGuestLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout androidView, @NonNull ArtButtonView buttonSignIn,
      @NonNull ComposeView composeView, @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull FrameLayout layoutItem, @NonNull TextView tvContinueShopping,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.androidView = androidView;
    this.buttonSignIn = buttonSignIn;
    this.composeView = composeView;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.layoutItem = layoutItem;
    this.tvContinueShopping = tvContinueShopping;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstantWishlistGuestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstantWishlistGuestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a real parent but attachToRoot false gives the root layout parameters
    // matching that parent, while the call still returns the root itself.
    View root = inflater.inflate(R.layout.constant_wishlist_guest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstantWishlistGuestLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run androidView, button_sign_in, composeView, guideEnd, guideStart, then
    // tv_continue_shopping and tv_msg; the first null jumps to the error with id set to that view.
    missingId: {
      id = R.id.androidView;
      ConstraintLayout androidView = ViewBindings.findChildViewById(rootView, id);
      if (androidView == null) {
        break missingId;
      }

      id = R.id.button_sign_in;
      ArtButtonView buttonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Guidelines are views in the hierarchy too, so removing one from the layout makes bind
      // throw just as a missing button would.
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

      // The root is cast rather than looked up and sets no id, so it can never be named in the
      // error; a root that is not a FrameLayout throws ClassCastException.
      FrameLayout layoutItem = (FrameLayout) rootView;

      id = R.id.tv_continue_shopping;
      TextView tvContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueShopping == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Constructor arguments follow the field declaration order, which differs from the lookup
      // order above.
      return new ConstantWishlistGuestLayoutBinding((FrameLayout) rootView, androidView,
          buttonSignIn, composeView, guideEnd, guideStart, layoutItem, tvContinueShopping, tvMsg);
    }
    // For example, a layout without tv_msg in this tree produces a message naming the tv_msg
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
