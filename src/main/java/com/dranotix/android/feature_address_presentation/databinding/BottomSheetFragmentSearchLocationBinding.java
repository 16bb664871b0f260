/*
 * Binds the location search bottom sheet: a ConstraintLayout root, a locations list, a search
 * field and a cancel text. bind takes the container straight from the root and looks up the other
 * three by ID in order. inflate only builds the tree and then calls bind, so both entry points
 * share the same checks and the same failure message.
 */
package com.dranotix.android.feature_address_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.feature_address_presentation.R;

public final class BottomSheetFragmentSearchLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from the root view.
   */
  @NonNull
  public final ConstraintLayout constraintSearchLocationContainer;

  @NonNull
  public final RecyclerView containerLocations;

  @NonNull
  public final EditText searchLocation;

  @NonNull
  public final TextView textCancel;

  private BottomSheetFragmentSearchLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSearchLocationContainer,
      @NonNull RecyclerView containerLocations, @NonNull EditText searchLocation,
      @NonNull TextView textCancel) {
    this.rootView = rootView;
    this.constraintSearchLocationContainer = constraintSearchLocationContainer;
    this.containerLocations = containerLocations;
    this.searchLocation = searchLocation;
    this.textCancel = textCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root even when it is later added
    // to parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_search_location, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentSearchLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Cast rather than looked up, because the lookup helper searches only children of the root.
      ConstraintLayout constraintSearchLocationContainer = (ConstraintLayout) rootView;

      id = R.id.container_locations;
      // The order of lookups matters only for the report: if both the list and the cancel text are
      // missing, the loop stops at container_locations and the message names it.
      RecyclerView containerLocations = ViewBindings.findChildViewById(rootView, id);
      if (containerLocations == null) {
        break missingId;
      }

      id = R.id.search_location;
      EditText searchLocation = ViewBindings.findChildViewById(rootView, id);
      if (searchLocation == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      // The generic lookup returns a TextView here, so a view under text_cancel that is not a
      // TextView fails at this assignment.
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new BottomSheetFragmentSearchLocationBinding((ConstraintLayout) rootView,
          constraintSearchLocationContainer, containerLocations, searchLocation, textCancel);
    }
    // Converts the failing ID to its resource name and throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
