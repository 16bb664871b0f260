/*
 * Holds typed references to the views of the bottom_sheet_donation layout, whose root is a
 * ConstraintLayout. inflate builds the layout through a LayoutInflater and hands the root to bind.
 * bind looks up each child by id in a fixed order and constructs the binding only once all eleven
 * are found. If any lookup fails, bind throws a NullPointerException naming the first missing id,
 * so a layout without a view fails at bind time rather than when a field is first used.
 */
package com.dranotix.android.common.donation.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common.donation.presentation.R;
import com.dranotix.android.common_presentation.views.BaseDialogHeader;

public final class BottomSheetDonationBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; typed as ConstraintLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierDonationHeader;

  @NonNull
  public final Button buttonDonateAction;

  @NonNull
  public final Guideline guideDonationBottom;

  @NonNull
  public final Guideline guideDonationEnd;

  @NonNull
  public final Guideline guideDonationStart;

  @NonNull
  public final ImageView imageDonationLogo;

  @NonNull
  public final TextView textDonationDescription;

  @NonNull
  public final TextView textDonationLicense;

  @NonNull
  public final TextView textDonationTitle;

  @NonNull
  public final BaseDialogHeader viewDonationHeader;

  @NonNull
  public final RecyclerView viewDonationRecycler;

  private BottomSheetDonationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDonationHeader, @NonNull Button buttonDonateAction,
      @NonNull Guideline guideDonationBottom, @NonNull Guideline guideDonationEnd,
      @NonNull Guideline guideDonationStart, @NonNull ImageView imageDonationLogo,
      @NonNull TextView textDonationDescription, @NonNull TextView textDonationLicense,
      @NonNull TextView textDonationTitle, @NonNull BaseDialogHeader viewDonationHeader,
      @NonNull RecyclerView viewDonationRecycler) {
    this.rootView = rootView;
    this.barrierDonationHeader = barrierDonationHeader;
    this.buttonDonateAction = buttonDonateAction;
    this.guideDonationBottom = guideDonationBottom;
    this.guideDonationEnd = guideDonationEnd;
    this.guideDonationStart = guideDonationStart;
    this.imageDonationLogo = imageDonationLogo;
    this.textDonationDescription = textDonationDescription;
    this.textDonationLicense = textDonationLicense;
    this.textDonationTitle = textDonationTitle;
    this.viewDonationHeader = viewDonationHeader;
    this.viewDonationRecycler = viewDonationRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static BottomSheetDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so a non-null parent still
    // shapes the layout params while addView below does the attaching. A true attachToParent
    // therefore needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and unattached paths go through the same lookups and error handling.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException
   * after all lookups succeed.
   */
  @NonNull
  public static BottomSheetDonationBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // id is stored before each search, so on a break it still holds the id that was not found.
    // Example: if the barrier is found but the donate button is not, id stays at
    // R.id.button_donate_action, and the later views are never searched.
    missingId: {
      id = R.id.barrier_donation_header;
      // findChildViewById searches only beneath rootView and returns null when rootView is not a
      // ViewGroup; in that case the first id, the barrier, is reported.
      Barrier barrierDonationHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierDonationHeader == null) {
        break missingId;
      }

      id = R.id.button_donate_action;
      Button buttonDonateAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonDonateAction == null) {
        break missingId;
      }

      id = R.id.guide_donation_bottom;
      Guideline guideDonationBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideDonationBottom == null) {
        break missingId;
      }

      id = R.id.guide_donation_end;
      Guideline guideDonationEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideDonationEnd == null) {
        break missingId;
      }

      id = R.id.guide_donation_start;
      Guideline guideDonationStart = ViewBindings.findChildViewById(rootView, id);
      if (guideDonationStart == null) {
        break missingId;
      }

      id = R.id.image_donation_logo;
      ImageView imageDonationLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageDonationLogo == null) {
        break missingId;
      }

      id = R.id.text_donation_description;
      TextView textDonationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDonationDescription == null) {
        break missingId;
      }

      id = R.id.text_donation_license;
      TextView textDonationLicense = ViewBindings.findChildViewById(rootView, id);
      if (textDonationLicense == null) {
        break missingId;
      }

      id = R.id.text_donation_title;
      TextView textDonationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDonationTitle == null) {
        break missingId;
      }

      id = R.id.view_donation_header;
      BaseDialogHeader viewDonationHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewDonationHeader == null) {
        break missingId;
      }

      id = R.id.view_donation_recycler;
      RecyclerView viewDonationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewDonationRecycler == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views, which backs the @NonNull on
      // every public field.
      return new BottomSheetDonationBinding((ConstraintLayout) rootView, barrierDonationHeader,
          buttonDonateAction, guideDonationBottom, guideDonationEnd, guideDonationStart,
          imageDonationLogo, textDonationDescription, textDonationLicense, textDonationTitle,
          viewDonationHeader, viewDonationRecycler);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the resource instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
