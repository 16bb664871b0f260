/*
 * Binds the bottom_sheet_go_to_bag layout to typed view references. inflate turns the layout
 * resource into a view tree and hands its root to bind. bind looks up seven child views by id and
 * wraps them, with the root, in one holder whose fields never change. bind either returns a holder
 * with every field non-null or throws, so a layout that lacks one of the ids fails at bind time
 * rather than at first use.
 */
package com.dranotix.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.checkout.R;

public final class BottomSheetGoToBagBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGotToBag;

  @NonNull
  public final Button buttonGotToBagContinueShopping;

  @NonNull
  public final Guideline guideGotToBagEnd;

  @NonNull
  public final Guideline guideGotToBagStart;

  @NonNull
  public final ImageView imageGotToBagIcon;

  @NonNull
  public final ImageView imageGotToBagIndicator;

  @NonNull
  public final TextView textGotToBagSubtitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private BottomSheetGoToBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonGotToBag, @NonNull Button buttonGotToBagContinueShopping,
      @NonNull Guideline guideGotToBagEnd, @NonNull Guideline guideGotToBagStart,
      @NonNull ImageView imageGotToBagIcon, @NonNull ImageView imageGotToBagIndicator,
      @NonNull TextView textGotToBagSubtitle) {
    this.rootView = rootView;
    this.buttonGotToBag = buttonGotToBag;
    this.buttonGotToBagContinueShopping = buttonGotToBagContinueShopping;
    this.guideGotToBagEnd = guideGotToBagEnd;
    this.guideGotToBagStart = guideGotToBagStart;
    this.imageGotToBagIcon = imageGotToBagIcon;
    this.imageGotToBagIndicator = imageGotToBagIndicator;
    this.textGotToBagSubtitle = textGotToBagSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGoToBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGoToBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for it
    // while leaving the view unattached; attaching happens separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_go_to_bag, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGoToBagBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching; a null result breaks out of this block and
    // skips the return, so control reaches the throw with id still naming the first view that was
    // not found.
    missingId: {
      id = R.id.button_got_to_bag;
      Button buttonGotToBag = ViewBindings.findChildViewById(rootView, id);
      if (buttonGotToBag == null) {
        break missingId;
      }

      id = R.id.button_got_to_bag_continue_shopping;
      Button buttonGotToBagContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (buttonGotToBagContinueShopping == null) {
        break missingId;
      }

      id = R.id.guide_got_to_bag_end;
      Guideline guideGotToBagEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideGotToBagEnd == null) {
        break missingId;
      }

      id = R.id.guide_got_to_bag_start;
      Guideline guideGotToBagStart = ViewBindings.findChildViewById(rootView, id);
      if (guideGotToBagStart == null) {
        break missingId;
      }

      id = R.id.image_got_to_bag_icon;
      ImageView imageGotToBagIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageGotToBagIcon == null) {
        break missingId;
      }

      id = R.id.image_got_to_bag_indicator;
      ImageView imageGotToBagIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageGotToBagIndicator == null) {
        break missingId;
      }

      id = R.id.text_got_to_bag_subtitle;
      TextView textGotToBagSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textGotToBagSubtitle == null) {
        break missingId;
      }

      return new BottomSheetGoToBagBinding((ConstraintLayout) rootView, buttonGotToBag,
          buttonGotToBagContinueShopping, guideGotToBagEnd, guideGotToBagStart, imageGotToBagIcon,
          imageGotToBagIndicator, textGotToBagSubtitle);
    }
    // For example, if guide_got_to_bag_end is absent, id holds R.id.guide_got_to_bag_end, and its
    // package-qualified resource name, ending in id/guide_got_to_bag_end, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
