/*
 * Binds the fragment_find_me_on_map layout to typed fields: sixteen views found by id under the
 * root, plus the root itself, held both privately and as constraintFindMeOnMapContainer. Either
 * inflate overload inflates the layout, optionally attaches it, and passes the root to bind. bind
 * checks each lookup in a fixed order and builds the holder only when all succeed; otherwise it
 * throws NullPointerException naming the first missing id. Every field is final, so a binding
 * stays tied to the view tree it was built from, and a fresh inflation needs a fresh binding.
 */
package com.dranotix.android.feature_address_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.dranotix.android.common_presentation.views.BaseDialogHeader;
import com.dranotix.android.common_presentation.views.checkout.AlertView;
import com.dranotix.android.feature_address_presentation.R;

public final class FragmentFindMeOnMapBinding implements ViewBinding {
  /**
   * This is the same object as constraintFindMeOnMapContainer; both come from casting the one root
   * view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView alertFindMeOnMapDescription;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonEnterManually;

  @NonNull
  public final Chip chipAddress;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same instance.
   */
  @NonNull
  public final ConstraintLayout constraintFindMeOnMapContainer;

  @NonNull
  public final FragmentContainerView containerMap;

  /**
   * The Guidelines are looked up like any visible child, so a layout without guide_end or
   * guide_start fails the bind just as a missing button would.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final BaseDialogHeader header;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final ImageView imageMapMarker;

  @NonNull
  public final AppCompatImageView imageMyLocation;

  @NonNull
  public final AppCompatImageView imageSearch;

  @NonNull
  public final NestedScrollView scrollMapContainer;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final View viewMyLocation;

  @NonNull
  public final View viewSearch;

  /**
   * Private, so the only way to get an instance is bind, which passes views it has already checked
   * for null.
   */
  private FragmentFindMeOnMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertView alertFindMeOnMapDescription, @NonNull Button buttonConfirm,
      @NonNull Button buttonEnterManually, @NonNull Chip chipAddress,
      @NonNull ConstraintLayout constraintFindMeOnMapContainer,
      @NonNull FragmentContainerView containerMap, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull BaseDialogHeader header,
      @NonNull AppCompatImageView imageArrow, @NonNull ImageView imageMapMarker,
      @NonNull AppCompatImageView imageMyLocation, @NonNull AppCompatImageView imageSearch,
      @NonNull NestedScrollView scrollMapContainer, @NonNull TextView textSearch,
      @NonNull View viewMyLocation, @NonNull View viewSearch) {
    this.rootView = rootView;
    this.alertFindMeOnMapDescription = alertFindMeOnMapDescription;
    this.buttonConfirm = buttonConfirm;
    this.buttonEnterManually = buttonEnterManually;
    this.chipAddress = chipAddress;
    this.constraintFindMeOnMapContainer = constraintFindMeOnMapContainer;
    this.containerMap = containerMap;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.header = header;
    this.imageArrow = imageArrow;
    this.imageMapMarker = imageMapMarker;
    this.imageMyLocation = imageMyLocation;
    this.imageSearch = imageSearch;
    this.scrollMapContainer = scrollMapContainer;
    this.textSearch = textSearch;
    this.viewMyLocation = viewMyLocation;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindMeOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is left unattached; the
    // caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindMeOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, since true would make inflate return the
    // parent; bind would then cast the parent to ConstraintLayout and search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_find_me_on_map, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindMeOnMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id the error names: if both the alert view and the
      // chip are missing, the message names alert_find_me_on_map_description.
      id = R.id.alert_find_me_on_map_description;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // throws ClassCastException on this assignment rather than breaking out.
      AlertView alertFindMeOnMapDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertFindMeOnMapDescription == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_enter_manually;
      Button buttonEnterManually = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnterManually == null) {
        break missingId;
      }

      id = R.id.chip_address;
      Chip chipAddress = ViewBindings.findChildViewById(rootView, id);
      if (chipAddress == null) {
        break missingId;
      }

      // Taken from the root directly rather than by lookup. This cast comes before the remaining
      // checks, so a non-ConstraintLayout root throws ClassCastException even if a later view such
      // as container_map is also missing.
      ConstraintLayout constraintFindMeOnMapContainer = (ConstraintLayout) rootView;

      id = R.id.container_map;
      FragmentContainerView containerMap = ViewBindings.findChildViewById(rootView, id);
      if (containerMap == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.header;
      BaseDialogHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_map_marker;
      ImageView imageMapMarker = ViewBindings.findChildViewById(rootView, id);
      if (imageMapMarker == null) {
        break missingId;
      }

      id = R.id.image_my_location;
      AppCompatImageView imageMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageMyLocation == null) {
        break missingId;
      }

      id = R.id.image_search;
      AppCompatImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.scroll_map_container;
      NestedScrollView scrollMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollMapContainer == null) {
        break missingId;
      }

      id = R.id.text_search;
      TextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.view_my_location;
      View viewMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewMyLocation == null) {
        break missingId;
      }

      id = R.id.view_search;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // The first argument and constraintFindMeOnMapContainer are the same root object, cast
      // twice.
      return new FragmentFindMeOnMapBinding((ConstraintLayout) rootView, alertFindMeOnMapDescription,
          buttonConfirm, buttonEnterManually, chipAddress, constraintFindMeOnMapContainer,
          containerMap, guideEnd, guideStart, header, imageArrow, imageMapMarker, imageMyLocation,
          imageSearch, scrollMapContainer, textSearch, viewMyLocation, viewSearch);
    }
    // id holds the id whose lookup failed, since each check sets it just before searching;
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
