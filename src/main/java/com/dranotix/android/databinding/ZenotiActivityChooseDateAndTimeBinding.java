/*
 * Binds a RelativeLayout root to ten views: three linear layouts, four RecyclerViews, a
 * project-specific summary view and two text views. Both inflate overloads inflate the tree and
 * then call bind, so every binding has passed the same checks. bind resolves the IDs one by one,
 * and the first one missing ends the search with a NullPointerException that carries its resource
 * name. Once built, the binding only hands out the references it found.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.packeges.zenoti.views.ViewSummary;

/**
 * A view binding for the {@code layout/zenoti_activity_choose_date_and_time.xml} layout file
 */
public final class ZenotiActivityChooseDateAndTimeBinding implements ViewBinding {
  /**
   * Private, typed as RelativeLayout, and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutAfternoonTimeSlots;

  @NonNull
  public final LinearLayout linearLayoutEveningTimeSlots;

  @NonNull
  public final LinearLayout linearLayoutMorningTimeSlots;

  @NonNull
  public final RecyclerView recyclerViewAfternoonTimeSlots;

  @NonNull
  public final RecyclerView recyclerViewDays;

  @NonNull
  public final RecyclerView recyclerViewEveningTimeSlots;

  @NonNull
  public final RecyclerView recyclerViewMorningTimeSlots;

  @NonNull
  public final ViewSummary summaryView;

  @NonNull
  public final TextView textViewChange;

  @NonNull
  public final TextView textViewCurrentMonth;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ZenotiActivityChooseDateAndTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayoutAfternoonTimeSlots,
      @NonNull LinearLayout linearLayoutEveningTimeSlots,
      @NonNull LinearLayout linearLayoutMorningTimeSlots,
      @NonNull RecyclerView recyclerViewAfternoonTimeSlots,
      @NonNull RecyclerView recyclerViewDays,
      @NonNull RecyclerView recyclerViewEveningTimeSlots,
      @NonNull RecyclerView recyclerViewMorningTimeSlots, @NonNull ViewSummary summaryView,
      @NonNull TextView textViewChange, @NonNull TextView textViewCurrentMonth) {
    this.rootView = rootView;
    this.linearLayoutAfternoonTimeSlots = linearLayoutAfternoonTimeSlots;
    this.linearLayoutEveningTimeSlots = linearLayoutEveningTimeSlots;
    this.linearLayoutMorningTimeSlots = linearLayoutMorningTimeSlots;
    this.recyclerViewAfternoonTimeSlots = recyclerViewAfternoonTimeSlots;
    this.recyclerViewDays = recyclerViewDays;
    this.recyclerViewEveningTimeSlots = recyclerViewEveningTimeSlots;
    this.recyclerViewMorningTimeSlots = recyclerViewMorningTimeSlots;
    this.summaryView = summaryView;
    this.textViewChange = textViewChange;
    this.textViewCurrentMonth = textViewCurrentMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenotiActivityChooseDateAndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag keep the inflated root detached, with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenotiActivityChooseDateAndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the next step decides whether the root is attached.
    View root = inflater.inflate(R.layout.zenoti_activity_choose_date_and_time, parent, false);
    // A true flag requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenotiActivityChooseDateAndTimeBinding bind(@NonNull View rootView) {
    // id holds whichever ID was searched last, which is the one named if the chain breaks.
    int id;
    missingId: {
      // Lookups go in alphabetical order of field name, so that order decides which missing ID is
      // reported first.
      id = R.id.linearLayoutAfternoonTimeSlots;
      LinearLayout linearLayoutAfternoonTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAfternoonTimeSlots == null) {
        break missingId;
      }

      id = R.id.linearLayoutEveningTimeSlots;
      LinearLayout linearLayoutEveningTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEveningTimeSlots == null) {
        break missingId;
      }

      id = R.id.linearLayoutMorningTimeSlots;
      LinearLayout linearLayoutMorningTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMorningTimeSlots == null) {
        break missingId;
      }

      id = R.id.recyclerViewAfternoonTimeSlots;
      RecyclerView recyclerViewAfternoonTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAfternoonTimeSlots == null) {
        break missingId;
      }

      id = R.id.recyclerViewDays;
      RecyclerView recyclerViewDays = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDays == null) {
        break missingId;
      }

      id = R.id.recyclerViewEveningTimeSlots;
      RecyclerView recyclerViewEveningTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEveningTimeSlots == null) {
        break missingId;
      }

      id = R.id.recyclerViewMorningTimeSlots;
      RecyclerView recyclerViewMorningTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMorningTimeSlots == null) {
        break missingId;
      }

      id = R.id.summaryView;
      // The generic result is cast to ViewSummary here, so a view of another class with this ID
      // throws ClassCastException instead of the missing-view error.
      ViewSummary summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.textViewChange;
      TextView textViewChange = ViewBindings.findChildViewById(rootView, id);
      if (textViewChange == null) {
        break missingId;
      }

      id = R.id.textViewCurrentMonth;
      TextView textViewCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentMonth == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a RelativeLayout, even when all
      // ten children were found.
      return new ZenotiActivityChooseDateAndTimeBinding((RelativeLayout) rootView,
          linearLayoutAfternoonTimeSlots, linearLayoutEveningTimeSlots,
          linearLayoutMorningTimeSlots, recyclerViewAfternoonTimeSlots, recyclerViewDays,
          recyclerViewEveningTimeSlots, recyclerViewMorningTimeSlots, summaryView, textViewChange,
          textViewCurrentMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if recyclerViewDays and textViewCurrentMonth are both absent, recyclerViewDays
    // comes first in the sequence, so it is the only name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
