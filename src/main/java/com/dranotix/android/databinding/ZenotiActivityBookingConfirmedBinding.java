/*
 * Finds nine views of mixed types under a RelativeLayout root, including project-specific view
 * classes, and exposes them as final public fields. Both inflate overloads inflate the tree and
 * then call bind. bind checks each ID in a fixed sequence and stops at the first one that is
 * absent, so the constructor runs only once all nine views exist. Callers then read the fields
 * directly, and getRoot returns the view to show or add to a parent.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;
import com.dranotix.android.packeges.zenoti.views.ViewSummaryTreatments;
import com.dranotix.android.packeges.zenoti.views.ViewTotal;

/**
 * A view binding for the {@code layout/zenoti_activity_booking_confirmed.xml} layout file
 */
public final class ZenotiActivityBookingConfirmedBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed as RelativeLayout to match the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArtButtonView buttonViewContinueShopping;

  @NonNull
  public final ImageView imageViewOrderSummaryVisibilityStatus;

  @NonNull
  public final LinearLayout linearLayoutOrderSummeryCloseState;

  @NonNull
  public final LinearLayout linearLayoutOrderSummeryOpenState;

  @NonNull
  public final RelativeLayout relativeLayoutOrderSummary;

  @NonNull
  public final ViewTotal summaryTotalView;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewOrderId;

  @NonNull
  public final ViewSummaryTreatments viewSummaryTreatments;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ZenotiActivityBookingConfirmedBinding(@NonNull RelativeLayout rootView,
      @NonNull ArtButtonView buttonViewContinueShopping,
      @NonNull ImageView imageViewOrderSummaryVisibilityStatus,
      @NonNull LinearLayout linearLayoutOrderSummeryCloseState,
      @NonNull LinearLayout linearLayoutOrderSummeryOpenState,
      @NonNull RelativeLayout relativeLayoutOrderSummary, @NonNull ViewTotal summaryTotalView,
      @NonNull TextView textViewCustomerName, @NonNull TextView textViewOrderId,
      @NonNull ViewSummaryTreatments viewSummaryTreatments) {
    this.rootView = rootView;
    this.buttonViewContinueShopping = buttonViewContinueShopping;
    this.imageViewOrderSummaryVisibilityStatus = imageViewOrderSummaryVisibilityStatus;
    this.linearLayoutOrderSummeryCloseState = linearLayoutOrderSummeryCloseState;
    this.linearLayoutOrderSummeryOpenState = linearLayoutOrderSummeryOpenState;
    this.relativeLayoutOrderSummary = relativeLayoutOrderSummary;
    this.summaryTotalView = summaryTotalView;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewOrderId = textViewOrderId;
    this.viewSummaryTreatments = viewSummaryTreatments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenotiActivityBookingConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenotiActivityBookingConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the view is attached explicitly in the
    // next step.
    View root = inflater.inflate(R.layout.zenoti_activity_booking_confirmed, parent, false);
    // parent must be non-null whenever this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenotiActivityBookingConfirmedBinding bind(@NonNull View rootView) {
    // Each step stores its ID in id before the lookup, so the failure path below can report
    // exactly which view broke the chain.
    int id;
    missingId: {
      id = R.id.buttonViewContinueShopping;
      // The generic result is cast at the assignment, so a view of another class under this ID
      // throws ClassCastException here instead of returning null.
      ArtButtonView buttonViewContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewContinueShopping == null) {
        break missingId;
      }

      id = R.id.imageViewOrderSummaryVisibilityStatus;
      ImageView imageViewOrderSummaryVisibilityStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOrderSummaryVisibilityStatus == null) {
        break missingId;
      }

      id = R.id.linearLayoutOrderSummeryCloseState;
      LinearLayout linearLayoutOrderSummeryCloseState = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOrderSummeryCloseState == null) {
        break missingId;
      }

      id = R.id.linearLayoutOrderSummeryOpenState;
      LinearLayout linearLayoutOrderSummeryOpenState = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOrderSummeryOpenState == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOrderSummary;
      RelativeLayout relativeLayoutOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOrderSummary == null) {
        break missingId;
      }

      id = R.id.summaryTotalView;
      ViewTotal summaryTotalView = ViewBindings.findChildViewById(rootView, id);
      if (summaryTotalView == null) {
        break missingId;
      }

      id = R.id.textViewCustomerName;
      TextView textViewCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerName == null) {
        break missingId;
      }

      id = R.id.textViewOrderId;
      TextView textViewOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderId == null) {
        break missingId;
      }

      id = R.id.viewSummaryTreatments;
      ViewSummaryTreatments viewSummaryTreatments = ViewBindings.findChildViewById(rootView, id);
      if (viewSummaryTreatments == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout,
      // even when all nine children were found.
      return new ZenotiActivityBookingConfirmedBinding((RelativeLayout) rootView,
          buttonViewContinueShopping, imageViewOrderSummaryVisibilityStatus,
          linearLayoutOrderSummeryCloseState, linearLayoutOrderSummeryOpenState,
          relativeLayoutOrderSummary, summaryTotalView, textViewCustomerName, textViewOrderId,
          viewSummaryTreatments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if both textViewOrderId and viewSummaryTreatments are absent, the search stops at
    // textViewOrderId and the message names only that ID; once it is restored, the next run
    // reports viewSummaryTreatments.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
