/*
 * Binds the booking list item layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind finds each required child by id and only then calls
 * the private constructor, so every public field of a returned instance holds a view. A missing
 * child ends bind with a NullPointerException naming that id, and a root that is not a
 * LinearLayout ends it with a ClassCastException at the final cast.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;

public final class ZenotiRecyclerViewItemBookingBinding implements ViewBinding {
  /**
   * The inflated root, kept as a LinearLayout so getRoot can return that type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArtButtonView buttonViewRepeatBooking;

  @NonNull
  public final LinearLayout layoutDeliveryMethod;

  @NonNull
  public final LinearLayout linearLayoutCancelled;

  @NonNull
  public final LinearLayout linearLayoutConfirmed;

  @NonNull
  public final LinearLayout linearLayoutTreatmentItems;

  @NonNull
  public final TextView textConfirmed;

  @NonNull
  public final TextView textViewDateAndTime;

  /**
   * Private, so instances come only from bind after its null checks; it stores the views as given.
   */
  private ZenotiRecyclerViewItemBookingBinding(@NonNull LinearLayout rootView,
      @NonNull ArtButtonView buttonViewRepeatBooking, @NonNull LinearLayout layoutDeliveryMethod,
      @NonNull LinearLayout linearLayoutCancelled, @NonNull LinearLayout linearLayoutConfirmed,
      @NonNull LinearLayout linearLayoutTreatmentItems, @NonNull TextView textConfirmed,
      @NonNull TextView textViewDateAndTime) {
    this.rootView = rootView;
    this.buttonViewRepeatBooking = buttonViewRepeatBooking;
    this.layoutDeliveryMethod = layoutDeliveryMethod;
    this.linearLayoutCancelled = linearLayoutCancelled;
    this.linearLayoutConfirmed = linearLayoutConfirmed;
    this.linearLayoutTreatmentItems = linearLayoutTreatmentItems;
    this.textConfirmed = textConfirmed;
    this.textViewDateAndTime = textViewDateAndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the root is built with no parent and left
   * detached.
   */
  @NonNull
  public static ZenotiRecyclerViewItemBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenotiRecyclerViewItemBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item's own root rather than parent, while
    // parent, if given, still supplies the root's layout params; bind needs that root.
    View root = inflater.inflate(R.layout.zenoti_recycler_view_item_booking, parent, false);
    // Attaching is done here instead; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenotiRecyclerViewItemBookingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, so if buttonViewRepeatBooking and textConfirmed are both
      // absent, only buttonViewRepeatBooking is reported.
      id = R.id.buttonViewRepeatBooking;
      ArtButtonView buttonViewRepeatBooking = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewRepeatBooking == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryMethod;
      LinearLayout layoutDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.linearLayoutCancelled;
      LinearLayout linearLayoutCancelled = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCancelled == null) {
        break missingId;
      }

      id = R.id.linearLayoutConfirmed;
      LinearLayout linearLayoutConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutConfirmed == null) {
        break missingId;
      }

      id = R.id.linearLayoutTreatmentItems;
      LinearLayout linearLayoutTreatmentItems = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTreatmentItems == null) {
        break missingId;
      }

      id = R.id.textConfirmed;
      TextView textConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmed == null) {
        break missingId;
      }

      id = R.id.textViewDateAndTime;
      TextView textViewDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateAndTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast assumes the layout's root element
      // is a LinearLayout.
      return new ZenotiRecyclerViewItemBookingBinding((LinearLayout) rootView,
          buttonViewRepeatBooking, layoutDeliveryMethod, linearLayoutCancelled,
          linearLayoutConfirmed, linearLayoutTreatmentItems, textConfirmed, textViewDateAndTime);
    }
    // id still holds the id of the failed lookup; getResourceName turns it into package:id/name
    // form, so a missing textViewDateAndTime is reported by that name rather than as a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
