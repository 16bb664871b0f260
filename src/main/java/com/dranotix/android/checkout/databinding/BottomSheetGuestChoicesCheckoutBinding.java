/*
 * Binds the bottom_sheet_guest_choices_checkout layout to typed view references. inflate builds
 * the view tree and passes its root to bind. bind finds ten descendant views by id and stores them
 * with the root in a holder whose fields never change. Besides buttons, images and guidelines, the
 * holder exposes a ComposeView and a nested ConstraintLayout. Lookups run in a fixed order and
 * stop at the first missing id, which is named in a NullPointerException, so a successful bind
 * leaves no field null.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.checkout.R;

public final class BottomSheetGuestChoicesCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared and looked up as a TextView rather than a Button, so code using this field gets only
   * the TextView API unless it casts.
   */
  @NonNull
  public final TextView buttonGuestChoicesCheckoutGuest;

  @NonNull
  public final Button buttonGuestChoicesCreateAccount;

  @NonNull
  public final Button buttonGuestChoicesLogin;

  /**
   * Host for Compose content inside this view-based layout; bind only locates it and sets no
   * content on it.
   */
  @NonNull
  public final ComposeView guestChoicesCompose;

  /**
   * A ConstraintLayout nested below the root and separate from rootView, although both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout guestChoicesDefault;

  @NonNull
  public final Guideline guideGuestChoicesCheckoutEnd;

  @NonNull
  public final Guideline guideGuestChoicesCheckoutStart;

  @NonNull
  public final ImageView imageGuestChoicesCheckoutIndicator;

  @NonNull
  public final ImageView imageGuestChoicesCheckoutLogo;

  @NonNull
  public final TextView textGuestChoicesLogoTitle;

  /**
   * Assigns views that bind has already checked for null; no further checks happen here.
   */
  private BottomSheetGuestChoicesCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonGuestChoicesCheckoutGuest,
      @NonNull Button buttonGuestChoicesCreateAccount, @NonNull Button buttonGuestChoicesLogin,
      @NonNull ComposeView guestChoicesCompose, @NonNull ConstraintLayout guestChoicesDefault,
      @NonNull Guideline guideGuestChoicesCheckoutEnd,
      @NonNull Guideline guideGuestChoicesCheckoutStart,
      @NonNull ImageView imageGuestChoicesCheckoutIndicator,
      @NonNull ImageView imageGuestChoicesCheckoutLogo,
      @NonNull TextView textGuestChoicesLogoTitle) {
    this.rootView = rootView;
    this.buttonGuestChoicesCheckoutGuest = buttonGuestChoicesCheckoutGuest;
    this.buttonGuestChoicesCreateAccount = buttonGuestChoicesCreateAccount;
    this.buttonGuestChoicesLogin = buttonGuestChoicesLogin;
    this.guestChoicesCompose = guestChoicesCompose;
    this.guestChoicesDefault = guestChoicesDefault;
    this.guideGuestChoicesCheckoutEnd = guideGuestChoicesCheckoutEnd;
    this.guideGuestChoicesCheckoutStart = guideGuestChoicesCheckoutStart;
    this.imageGuestChoicesCheckoutIndicator = imageGuestChoicesCheckoutIndicator;
    this.imageGuestChoicesCheckoutLogo = imageGuestChoicesCheckoutLogo;
    this.textGuestChoicesLogoTitle = textGuestChoicesLogoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGuestChoicesCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGuestChoicesCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; the explicit addView below
    // decides whether the view is attached.
    View root = inflater.inflate(R.layout.bottom_sheet_guest_choices_checkout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGuestChoicesCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits this labelled block, skips the constructor call and leaves id set to
    // the view that was not found.
    missingId: {
      id = R.id.button_guest_choices_checkout_guest;
      // findChildViewById is generic and the cast happens at this assignment, so a view of an
      // unrelated class under this id raises ClassCastException instead of producing null.
      TextView buttonGuestChoicesCheckoutGuest = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuestChoicesCheckoutGuest == null) {
        break missingId;
      }

      id = R.id.button_guest_choices_create_account;
      Button buttonGuestChoicesCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuestChoicesCreateAccount == null) {
        break missingId;
      }

      id = R.id.button_guest_choices_login;
      Button buttonGuestChoicesLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuestChoicesLogin == null) {
        break missingId;
      }

      id = R.id.guest_choices_compose;
      ComposeView guestChoicesCompose = ViewBindings.findChildViewById(rootView, id);
      if (guestChoicesCompose == null) {
        break missingId;
      }

      id = R.id.guest_choices_default;
      ConstraintLayout guestChoicesDefault = ViewBindings.findChildViewById(rootView, id);
      if (guestChoicesDefault == null) {
        break missingId;
      }

      id = R.id.guide_guest_choices_checkout_end;
      Guideline guideGuestChoicesCheckoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideGuestChoicesCheckoutEnd == null) {
        break missingId;
      }

      id = R.id.guide_guest_choices_checkout_start;
      Guideline guideGuestChoicesCheckoutStart = ViewBindings.findChildViewById(rootView, id);
      if (guideGuestChoicesCheckoutStart == null) {
        break missingId;
      }

      id = R.id.image_guest_choices_checkout_indicator;
      ImageView imageGuestChoicesCheckoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageGuestChoicesCheckoutIndicator == null) {
        break missingId;
      }

      id = R.id.image_guest_choices_checkout_logo;
      ImageView imageGuestChoicesCheckoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageGuestChoicesCheckoutLogo == null) {
        break missingId;
      }

      id = R.id.text_guest_choices_logo_title;
      TextView textGuestChoicesLogoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGuestChoicesLogoTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new BottomSheetGuestChoicesCheckoutBinding((ConstraintLayout) rootView,
          buttonGuestChoicesCheckoutGuest, buttonGuestChoicesCreateAccount, buttonGuestChoicesLogin,
          guestChoicesCompose, guestChoicesDefault, guideGuestChoicesCheckoutEnd,
          guideGuestChoicesCheckoutStart, imageGuestChoicesCheckoutIndicator,
          imageGuestChoicesCheckoutLogo, textGuestChoicesLogoTitle);
    }
    // If, say, the first three views exist but guest_choices_compose is missing, id holds
    // R.id.guest_choices_compose when the block exits, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
