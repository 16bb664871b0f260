/*
 * Binds the bottom_sheet_guest_email_checkout layout, which holds an email input, a header, a
 * description, two guidelines and a continue button. inflate creates the view tree and passes its
 * root to bind. bind looks up six views by id, takes the container straight from the root and
 * builds a holder whose fields never change. A missing id ends the lookups and raises a
 * NullPointerException naming it, so a returned holder has every field set.
 */
package com.dranotix.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.checkout.R;
import com.dranotix.android.common_presentation.views.BaseSmallDialogHeader;
import com.dranotix.android.common_presentation.views.BaseTextInputField;

public final class BottomSheetGuestEmailCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGuestEmailContinue;

  /**
   * Refers to the same object as rootView; it is never looked up by id, so it cannot be the cause
   * of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout constraintGuestEmailContainer;

  @NonNull
  public final Guideline guideGuestEmailEnd;

  @NonNull
  public final Guideline guideGuestEmailStart;

  /**
   * A header type from the shared presentation module, bound here without any setup.
   */
  @NonNull
  public final BaseSmallDialogHeader headerGuestEmail;

  /**
   * Shared text input view; bind only locates it and attaches no listeners or validation.
   */
  @NonNull
  public final BaseTextInputField inputGuestEmail;

  @NonNull
  public final TextView textGuestEmailDescription;

  private BottomSheetGuestEmailCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonGuestEmailContinue,
      @NonNull ConstraintLayout constraintGuestEmailContainer,
      @NonNull Guideline guideGuestEmailEnd, @NonNull Guideline guideGuestEmailStart,
      @NonNull BaseSmallDialogHeader headerGuestEmail, @NonNull BaseTextInputField inputGuestEmail,
      @NonNull TextView textGuestEmailDescription) {
    this.rootView = rootView;
    this.buttonGuestEmailContinue = buttonGuestEmailContinue;
    this.constraintGuestEmailContainer = constraintGuestEmailContainer;
    this.guideGuestEmailEnd = guideGuestEmailEnd;
    this.guideGuestEmailStart = guideGuestEmailStart;
    this.headerGuestEmail = headerGuestEmail;
    this.inputGuestEmail = inputGuestEmail;
    this.textGuestEmailDescription = textGuestEmailDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGuestEmailCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGuestEmailCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it.
    View root = inflater.inflate(R.layout.bottom_sheet_guest_email_checkout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGuestEmailCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id holding the view that was just searched for, which the
    // throw below reports.
    missingId: {
      id = R.id.button_guest_email_continue;
      Button buttonGuestEmailContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuestEmailContinue == null) {
        break missingId;
      }

      // The container is the root view itself.
      ConstraintLayout constraintGuestEmailContainer = (ConstraintLayout) rootView;

      // The root cast just above runs before this lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException before the guidelines, header, input or description are
      // checked.
      id = R.id.guide_guest_email_end;
      Guideline guideGuestEmailEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideGuestEmailEnd == null) {
        break missingId;
      }

      id = R.id.guide_guest_email_start;
      Guideline guideGuestEmailStart = ViewBindings.findChildViewById(rootView, id);
      if (guideGuestEmailStart == null) {
        break missingId;
      }

      id = R.id.header_guest_email;
      BaseSmallDialogHeader headerGuestEmail = ViewBindings.findChildViewById(rootView, id);
      if (headerGuestEmail == null) {
        break missingId;
      }

      id = R.id.input_guest_email;
      BaseTextInputField inputGuestEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputGuestEmail == null) {
        break missingId;
      }

      id = R.id.text_guest_email_description;
      TextView textGuestEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (textGuestEmailDescription == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and constraintGuestEmailContainer end up
      // as the same view.
      return new BottomSheetGuestEmailCheckoutBinding((ConstraintLayout) rootView,
          buttonGuestEmailContinue, constraintGuestEmailContainer, guideGuestEmailEnd,
          guideGuestEmailStart, headerGuestEmail, inputGuestEmail, textGuestEmailDescription);
    }
    // For example, when only input_guest_email is missing, id equals R.id.input_guest_email at
    // this point and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
