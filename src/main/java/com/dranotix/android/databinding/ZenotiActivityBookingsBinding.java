/*
 * Binds a RelativeLayout root to seven views: a RecyclerView, two relative layouts, two text views
 * and two plain separator views. inflate builds the tree and hands it to bind. bind looks up each
 * ID in turn and throws a NullPointerException that names the first absent view, so a returned
 * binding always has all seven references set. The fields are final and are assigned only in the
 * private constructor, which only bind calls.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

/**
 * A view binding for the {@code layout/zenoti_activity_bookings.xml} layout file
 */
public final class ZenotiActivityBookingsBinding implements ViewBinding {
  /**
   * Returned by getRoot and never null, because bind casts and stores the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayoutPrevious;

  @NonNull
  public final RelativeLayout relativeLayoutUpcoming;

  @NonNull
  public final TextView textViewPrevious;

  @NonNull
  public final TextView textViewUpcoming;

  @NonNull
  public final View viewSeparatorPrevious;

  @NonNull
  public final View viewSeparatorUpcoming;

  /**
   * All arguments come from bind after their null checks, so every field is set when construction
   * finishes.
   */
  private ZenotiActivityBookingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayoutPrevious,
      @NonNull RelativeLayout relativeLayoutUpcoming, @NonNull TextView textViewPrevious,
      @NonNull TextView textViewUpcoming, @NonNull View viewSeparatorPrevious,
      @NonNull View viewSeparatorUpcoming) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.relativeLayoutPrevious = relativeLayoutPrevious;
    this.relativeLayoutUpcoming = relativeLayoutUpcoming;
    this.textViewPrevious = textViewPrevious;
    this.textViewUpcoming = textViewUpcoming;
    this.viewSeparatorPrevious = viewSeparatorPrevious;
    this.viewSeparatorUpcoming = viewSeparatorUpcoming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenotiActivityBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given layout params from a parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenotiActivityBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards means the returned binding and the attach step
    // do not depend on each other.
    View root = inflater.inflate(R.layout.zenoti_activity_bookings, parent, false);
    // A true flag with a null parent throws at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenotiActivityBookingsBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup and read only on the failure path.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The generic lookup result is cast at this assignment, so a view of another class under
      // R.id.recyclerView throws ClassCastException rather than breaking to the missing-view path.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutPrevious;
      RelativeLayout relativeLayoutPrevious = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutPrevious == null) {
        break missingId;
      }

      id = R.id.relativeLayoutUpcoming;
      RelativeLayout relativeLayoutUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutUpcoming == null) {
        break missingId;
      }

      id = R.id.textViewPrevious;
      TextView textViewPrevious = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrevious == null) {
        break missingId;
      }

      id = R.id.textViewUpcoming;
      TextView textViewUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpcoming == null) {
        break missingId;
      }

      id = R.id.viewSeparatorPrevious;
      // Typed as plain View, so any view class under this ID passes the lookup; only its absence
      // fails.
      View viewSeparatorPrevious = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorPrevious == null) {
        break missingId;
      }

      id = R.id.viewSeparatorUpcoming;
      // Like the previous separator, only a missing view can fail here, not its type.
      View viewSeparatorUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorUpcoming == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ZenotiActivityBookingsBinding((RelativeLayout) rootView, recyclerView,
          relativeLayoutPrevious, relativeLayoutUpcoming, textViewPrevious, textViewUpcoming,
          viewSeparatorPrevious, viewSeparatorUpcoming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both separators are missing, only viewSeparatorPrevious is reported, since it is looked
    // up first and the chain stops there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
