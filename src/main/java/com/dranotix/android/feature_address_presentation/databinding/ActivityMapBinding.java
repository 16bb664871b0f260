/*
 * Binds the map activity layout: inflate builds the view tree and bind resolves eight required
 * children by ID, then wraps them with the RelativeLayout root. All lookups sit in one labelled
 * block that shares the id variable, so the first lookup to return null leaves the block with that
 * id still set, and the code after the block throws NullPointerException naming it. Callers then
 * reach the buttons, search field, marker, location and zoom images and the places list through
 * the public final fields.
 */
package com.dranotix.android.feature_address_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.views.ArtButtonView;
import com.dranotix.android.feature_address_presentation.R;

public final class ActivityMapBinding implements ViewBinding {
  /**
   * The inflated tree's root, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArtButtonView buttonProceed;

  @NonNull
  public final ArtButtonView buttonViewEnterAddressManually;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageViewMarker;

  @NonNull
  public final ImageView imageViewMyLocation;

  @NonNull
  public final ImageView imageViewZoomIn;

  @NonNull
  public final ImageView imageViewZoomOut;

  @NonNull
  public final RecyclerView recyclerViewPlaces;

  /**
   * Private and called only from bind after every lookup has succeeded, so none of the fields is
   * null.
   */
  private ActivityMapBinding(@NonNull RelativeLayout rootView, @NonNull ArtButtonView buttonProceed,
      @NonNull ArtButtonView buttonViewEnterAddressManually, @NonNull EditText editTextSearch,
      @NonNull ImageView imageViewMarker, @NonNull ImageView imageViewMyLocation,
      @NonNull ImageView imageViewZoomIn, @NonNull ImageView imageViewZoomOut,
      @NonNull RecyclerView recyclerViewPlaces) {
    this.rootView = rootView;
    this.buttonProceed = buttonProceed;
    this.buttonViewEnterAddressManually = buttonViewEnterAddressManually;
    this.editTextSearch = editTextSearch;
    this.imageViewMarker = imageViewMarker;
    this.imageViewMyLocation = imageViewMyLocation;
    this.imageViewZoomIn = imageViewZoomIn;
    this.imageViewZoomOut = imageViewZoomOut;
    this.recyclerViewPlaces = recyclerViewPlaces;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflating with it true would return the
    // parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step stores its ID before searching so a break carries the failing ID out; for example,
    // if only imageViewZoomIn is absent, the first five lookups succeed, id stays
    // R.id.imageViewZoomIn and the message names that resource.
    missingId: {
      id = R.id.buttonProceed;
      // findChildViewById searches only below rootView; its generic return is inferred from the
      // variable, so a view of another type under this ID fails with ClassCastException.
      ArtButtonView buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = R.id.buttonViewEnterAddressManually;
      ArtButtonView buttonViewEnterAddressManually = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewEnterAddressManually == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imageViewMarker;
      ImageView imageViewMarker = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMarker == null) {
        break missingId;
      }

      id = R.id.imageViewMyLocation;
      ImageView imageViewMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMyLocation == null) {
        break missingId;
      }

      id = R.id.imageViewZoomIn;
      ImageView imageViewZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (imageViewZoomIn == null) {
        break missingId;
      }

      id = R.id.imageViewZoomOut;
      ImageView imageViewZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (imageViewZoomOut == null) {
        break missingId;
      }

      id = R.id.recyclerViewPlaces;
      RecyclerView recyclerViewPlaces = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlaces == null) {
        break missingId;
      }

      // The root element of the layout must be a RelativeLayout for this cast to succeed.
      return new ActivityMapBinding((RelativeLayout) rootView, buttonProceed,
          buttonViewEnterAddressManually, editTextSearch, imageViewMarker, imageViewMyLocation,
          imageViewZoomIn, imageViewZoomOut, recyclerViewPlaces);
    }
    // Only reached by a break, with id set to the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
