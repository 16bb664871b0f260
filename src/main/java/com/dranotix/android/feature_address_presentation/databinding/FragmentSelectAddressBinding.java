/*
 * Binds the fragment_select_address layout to six typed views under a ConstraintLayout root.
 * Either inflate overload inflates the layout, attaches it if asked, and passes the root to bind.
 * bind looks up each view in turn and returns the holder only when all are found; otherwise it
 * throws NullPointerException naming the first missing id.
 */
package com.dranotix.android.feature_address_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.feature_address_presentation.R;

public final class FragmentSelectAddressBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonComplete;

  @NonNull
  public final RecyclerView containerRecycler;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final LinearLayout linearCompleteContainer;

  @NonNull
  public final TextView textTitle;

  private FragmentSelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonComplete, @NonNull RecyclerView containerRecycler,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull LinearLayout linearCompleteContainer, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
    this.containerRecycler = containerRecycler;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.linearCompleteContainer = linearCompleteContainer;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached, and placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root; with true, inflate would return the
    // parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_select_address, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order, so with both button_complete and text_title missing, the
      // message names button_complete.
      id = R.id.button_complete;
      Button buttonComplete = ViewBindings.findChildViewById(rootView, id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.container_recycler;
      RecyclerView containerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (containerRecycler == null) {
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

      id = R.id.linear_complete_container;
      LinearLayout linearCompleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearCompleteContainer == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only once all six views exist; the cast needs the root to be a ConstraintLayout,
      // else it throws ClassCastException.
      return new FragmentSelectAddressBinding((ConstraintLayout) rootView, buttonComplete,
          containerRecycler, guideEnd, guideStart, linearCompleteContainer, textTitle);
    }
    // id was set just before the failing lookup, so it names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
