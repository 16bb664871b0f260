/*
 * Holds typed references to a ConstraintLayout root and the four child views found under it: a
 * button, two guidelines and a text view. Both inflate overloads end in bind, so every instance
 * has passed the same lookup checks, and bind can also wrap a tree that was inflated elsewhere.
 * The fields are final and set once by the private constructor, so they keep pointing at the views
 * found at binding time.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;

/**
 * A view binding for the {@code layout/view_wishlist_empty.xml} layout file
 */
public final class ViewWishlistEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArtButtonView buttonContinueShopping;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final TextView tvMsg;

  private ViewWishlistEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArtButtonView buttonContinueShopping, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.buttonContinueShopping = buttonContinueShopping;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params for the root; attaching is done separately below, so the binding is returned
    // the same way in both cases.
    View root = inflater.inflate(R.layout.view_wishlist_empty, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWishlistEmptyBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.button_continue_shopping;
      ArtButtonView buttonContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueShopping == null) {
        break missingId;
      }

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

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // four children were found.
      return new ViewWishlistEmptyBinding((ConstraintLayout) rootView, buttonContinueShopping,
          guideEnd, guideStart, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so if guideStart and tvMsg are both absent, the message names
    // only guideStart, because tvMsg is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
