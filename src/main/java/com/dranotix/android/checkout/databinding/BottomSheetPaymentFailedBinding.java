/*
 * Binds the bottom_sheet_payment_failed layout: a dialog header, an error image, two texts, a
 * try-again button, a nested ConstraintLayout and two guidelines. inflate turns the layout into a
 * view tree and hands the root to bind. bind finds eight views by id and wraps them with the root
 * in a holder whose fields never change. Lookup stops at the first missing id and throws a
 * NullPointerException naming it, so a returned holder has all fields set.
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
import com.dranotix.android.common_presentation.views.BaseDialogHeader;

public final class BottomSheetPaymentFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPaymentTryAgain;

  /**
   * Looked up under R.id.guideEnd, a camel-case id unlike the underscore ids used for the other
   * views.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  /**
   * Uses BaseDialogHeader from the shared presentation module, a different header type from the
   * small header in the other sheets.
   */
  @NonNull
  public final BaseDialogHeader header;

  @NonNull
  public final ImageView imagePaymentError;

  /**
   * A nested ConstraintLayout, separate from rootView, found by id like the other children.
   */
  @NonNull
  public final ConstraintLayout layoutPaymentConstraint;

  /**
   * Bound separately from textPaymentFailedMessage, so the two texts are set independently.
   */
  @NonNull
  public final TextView textPaymentFailed;

  @NonNull
  public final TextView textPaymentFailedMessage;

  private BottomSheetPaymentFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonPaymentTryAgain, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull BaseDialogHeader header,
      @NonNull ImageView imagePaymentError,
      @NonNull ConstraintLayout layoutPaymentConstraint, @NonNull TextView textPaymentFailed,
      @NonNull TextView textPaymentFailedMessage) {
    this.rootView = rootView;
    this.buttonPaymentTryAgain = buttonPaymentTryAgain;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.header = header;
    this.imagePaymentError = imagePaymentError;
    this.layoutPaymentConstraint = layoutPaymentConstraint;
    this.textPaymentFailed = textPaymentFailed;
    this.textPaymentFailedMessage = textPaymentFailedMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent is used only for layout params; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_failed, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentFailedBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out here with id set to the missing view, so the throw after the
    // block reports the first gap in declaration order.
    missingId: {
      id = R.id.button_payment_try_again;
      Button buttonPaymentTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaymentTryAgain == null) {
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

      id = R.id.header;
      BaseDialogHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_payment_error;
      ImageView imagePaymentError = ViewBindings.findChildViewById(rootView, id);
      if (imagePaymentError == null) {
        break missingId;
      }

      id = R.id.layout_payment_constraint;
      // The assignment casts the found view to ConstraintLayout, so a different view class under
      // this id raises ClassCastException rather than a null result.
      ConstraintLayout layoutPaymentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentConstraint == null) {
        break missingId;
      }

      id = R.id.text_payment_failed;
      TextView textPaymentFailed = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentFailed == null) {
        break missingId;
      }

      id = R.id.text_payment_failed_message;
      TextView textPaymentFailedMessage = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentFailedMessage == null) {
        break missingId;
      }

      // Reached only when all eight views are found; the root itself must be a ConstraintLayout
      // for this cast.
      return new BottomSheetPaymentFailedBinding((ConstraintLayout) rootView,
          buttonPaymentTryAgain, guideEnd, guideStart, header, imagePaymentError,
          layoutPaymentConstraint, textPaymentFailed, textPaymentFailedMessage);
    }
    // For example, if header is absent, id equals R.id.header when the block exits, and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
