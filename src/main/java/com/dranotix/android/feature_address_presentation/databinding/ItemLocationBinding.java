/*
 * Gives typed access to the views of the item_location layout, rooted in a ConstraintLayout.
 * inflate expands the layout and hands the root to bind, which finds five children beneath it in a
 * fixed order and wraps them with the root in a holder whose references never change. A missing
 * child ends the search with a NullPointerException naming that child's resource; otherwise
 * callers read the public fields and getRoot directly.
 */
package com.dranotix.android.feature_address_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.feature_address_presentation.R;

@SuppressWarnings("ALL")
public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageLocation;

  @NonNull
  public final TextView textLocationArea;

  @NonNull
  public final TextView textLocationDistance;

  @NonNull
  public final TextView textLocationPlace;

  private ItemLocationBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView imageLocation, @NonNull TextView textLocationArea,
      @NonNull TextView textLocationDistance, @NonNull TextView textLocationPlace) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageLocation = imageLocation;
    this.textLocationArea = textLocationArea;
    this.textLocationDistance = textLocationDistance;
    this.textLocationPlace = textLocationPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the new root and uses parent only for layout params;
    // attaching, if asked for, is done by the next step.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.divider;
      // findChildViewById searches only the root's descendants and returns null when the root is
      // not a ViewGroup, so such a root breaks out here and the message names divider.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_location;
      // The generic result is cast to AppCompatImageView on assignment, so a view of another type
      // with this id throws ClassCastException instead of breaking out.
      AppCompatImageView imageLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageLocation == null) {
        break missingId;
      }

      id = R.id.text_location_area;
      TextView textLocationArea = ViewBindings.findChildViewById(rootView, id);
      if (textLocationArea == null) {
        break missingId;
      }

      id = R.id.text_location_distance;
      TextView textLocationDistance = ViewBindings.findChildViewById(rootView, id);
      if (textLocationDistance == null) {
        break missingId;
      }

      id = R.id.text_location_place;
      TextView textLocationPlace = ViewBindings.findChildViewById(rootView, id);
      if (textLocationPlace == null) {
        break missingId;
      }

      return new ItemLocationBinding((ConstraintLayout) rootView, divider, imageLocation,
          textLocationArea, textLocationDistance, textLocationPlace);
    }
    // Reached only by a break, with id holding the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
