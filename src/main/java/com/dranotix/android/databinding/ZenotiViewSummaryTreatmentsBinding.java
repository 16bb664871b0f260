/*
 * Binds zenoti_view_summary_treatments: under a LinearLayout root it needs a RecyclerView and four
 * TextViews for date, guest name, guest phone number and time. bind checks the five IDs in a fixed
 * order and stops at the first absent one, so a single error reports only one missing view even
 * when several are gone. Views that are found go straight to the private constructor.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

/**
 * View binding for zenoti_view_summary_treatments. Every field is required and set once in bind.
 */
public final class ZenotiViewSummaryTreatmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup for this field starts from this layout's root, so only a recyclerView inside this
   * layout can match.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewGuestName;

  @NonNull
  public final TextView textViewGuestPhoneNumber;

  @NonNull
  public final TextView textViewTime;

  /**
   * The arguments follow the lookup order in bind. All four TextView parameters share one type, so
   * swapping two would still compile but wire the wrong views.
   */
  private ZenotiViewSummaryTreatmentsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewDate,
      @NonNull TextView textViewGuestName, @NonNull TextView textViewGuestPhoneNumber,
      @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textViewDate = textViewDate;
    this.textViewGuestName = textViewGuestName;
    this.textViewGuestPhoneNumber = textViewGuestPhoneNumber;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenotiViewSummaryTreatmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenotiViewSummaryTreatmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenoti_view_summary_treatments, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenotiViewSummaryTreatmentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is recyclerView, date, guest name, phone number, time. If date and time
      // are both missing, id is textViewDate at the break, and the message names only that view.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewGuestName;
      TextView textViewGuestName = ViewBindings.findChildViewById(rootView, id);
      if (textViewGuestName == null) {
        break missingId;
      }

      id = R.id.textViewGuestPhoneNumber;
      TextView textViewGuestPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewGuestPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // The cast to LinearLayout throws if the layout's root is some other type.
      return new ZenotiViewSummaryTreatmentsBinding((LinearLayout) rootView, recyclerView,
          textViewDate, textViewGuestName, textViewGuestPhoneNumber, textViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
