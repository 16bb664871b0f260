/*
 * Binds the bottom_sheet_entered_card_details layout, whose root must be a ConstraintLayout, to
 * typed fields for two ArtButtonView buttons and a title TextView. Each inflate path builds the
 * tree from the layout resource and hands the root to bind. bind finds each child by ID, checks it
 * for null, and builds the holder only when all three are present; otherwise it throws a
 * NullPointerException naming the first ID that was absent.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;

public final class BottomSheetEnteredCardDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArtButtonView buttonChangePaymentMethod;

  @NonNull
  public final ArtButtonView buttonUseAnotherCard;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, and bind has verified every argument beforehand, so the public
   * fields are non-null for the life of the instance.
   */
  private BottomSheetEnteredCardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArtButtonView buttonChangePaymentMethod,
      @NonNull ArtButtonView buttonUseAnotherCard, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonChangePaymentMethod = buttonChangePaymentMethod;
    this.buttonUseAnotherCard = buttonUseAnotherCard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEnteredCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEnteredCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. parent only provides layout parameters and
    // the explicit addView attaches the view, so a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.bottom_sheet_entered_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEnteredCardDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.button_change_payment_method;
      ArtButtonView buttonChangePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePaymentMethod == null) {
        break missingId;
      }

      id = R.id.button_use_another_card;
      ArtButtonView buttonUseAnotherCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonUseAnotherCard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed, so a missing child is
      // reported before a wrong root type could raise ClassCastException.
      return new BottomSheetEnteredCardDetailsBinding((ConstraintLayout) rootView,
          buttonChangePaymentMethod, buttonUseAnotherCard, tvTitle);
    }
    // id is the last ID assigned, which is the first one not found. For example, a missing
    // tv_title gives a message ending in :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
