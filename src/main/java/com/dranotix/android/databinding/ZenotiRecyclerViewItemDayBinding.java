/*
 * Binds the day list item layout: inflate builds it, and bind checks for the two text children
 * before the private constructor stores them. The root itself doubles as linearLayoutItem, so only
 * the two TextViews can be missing.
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

public final class ZenotiRecyclerViewItemDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout linearLayoutItem;

  @NonNull
  public final TextView textViewDayName;

  @NonNull
  public final TextView textViewDayNumber;

  private ZenotiRecyclerViewItemDayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutItem, @NonNull TextView textViewDayName,
      @NonNull TextView textViewDayNumber) {
    this.rootView = rootView;
    this.linearLayoutItem = linearLayoutItem;
    this.textViewDayName = textViewDayName;
    this.textViewDayNumber = textViewDayNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenotiRecyclerViewItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenotiRecyclerViewItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item root rather than parent; attaching, if
    // asked, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zenoti_recycler_view_item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenotiRecyclerViewItemDayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The root is cast rather than searched for, so a root that is not a LinearLayout throws
      // ClassCastException here, before any child lookup.
      LinearLayout linearLayoutItem = (LinearLayout) rootView;

      id = R.id.textViewDayName;
      TextView textViewDayName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDayName == null) {
        break missingId;
      }

      id = R.id.textViewDayNumber;
      TextView textViewDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewDayNumber == null) {
        break missingId;
      }

      return new ZenotiRecyclerViewItemDayBinding((LinearLayout) rootView, linearLayoutItem,
          textViewDayName, textViewDayNumber);
    }
    // Names the failed id in package:id/name form, for example ending in id/textViewDayNumber when
    // only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
