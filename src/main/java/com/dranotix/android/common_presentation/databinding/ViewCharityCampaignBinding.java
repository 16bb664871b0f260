/*
 * Gives typed access to the views of the view_charity_campaign layout: a root ConstraintLayout and
 * nine children. The children are a MaterialButton, a GridLayout, two Guidelines, an ImageView,
 * three TextViews and a View. Either inflate overload creates the tree and passes it to bind,
 * which resolves each child by ID in field order. bind calls the private constructor only after
 * all nine are found. A tree inflated elsewhere can be passed to bind directly if it contains
 * every ID; otherwise bind throws and returns nothing.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dranotix.android.common_presentation.R;

public final class ViewCharityCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAddDonation;

  @NonNull
  public final GridLayout glAmounts;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivCharity;

  @NonNull
  public final TextView tvCharityName;

  @NonNull
  public final TextView tvCharityNameDesc;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final View viewSpaces;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private ViewCharityCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAddDonation, @NonNull GridLayout glAmounts,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart, @NonNull ImageView ivCharity,
      @NonNull TextView tvCharityName, @NonNull TextView tvCharityNameDesc,
      @NonNull TextView tvNote, @NonNull View viewSpaces) {
    this.rootView = rootView;
    this.buttonAddDonation = buttonAddDonation;
    this.glAmounts = glAmounts;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivCharity = ivCharity;
    this.tvCharityName = tvCharityName;
    this.tvCharityNameDesc = tvCharityNameDesc;
    this.tvNote = tvNote;
    this.viewSpaces = viewSpaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCharityCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCharityCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it generate LayoutParams for the root, while
    // inflate still returns that root, which bind needs.
    View root = inflater.inflate(R.layout.view_charity_campaign, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; a true flag with a null parent fails
      // on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCharityCampaignBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.button_add_donation;
      MaterialButton buttonAddDonation = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddDonation == null) {
        break missingId;
      }

      id = R.id.gl_amounts;
      // The result's type comes from the assignment, so a view with this ID that is not a
      // GridLayout causes ClassCastException rather than a break.
      GridLayout glAmounts = ViewBindings.findChildViewById(rootView, id);
      if (glAmounts == null) {
        break missingId;
      }

      id = R.id.guideEnd;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guideStart;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.iv_charity;
      ImageView ivCharity = ViewBindings.findChildViewById(rootView, id);
      if (ivCharity == null) {
        break missingId;
      }

      id = R.id.tv_charity_name;
      TextView tvCharityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCharityName == null) {
        break missingId;
      }

      id = R.id.tv_charity_name_desc;
      TextView tvCharityNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCharityNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.view_spaces;
      View viewSpaces = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaces == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root class fails here.
      return new ViewCharityCampaignBinding((ConstraintLayout) rootView, buttonAddDonation, glAmounts,
          guideEnd, guideStart, ivCharity, tvCharityName, tvCharityNameDesc, tvNote, viewSpaces);
    }
    // Converts the numeric ID of the first missing child to its resource name, e.g.
    // '<package>:id/tv_note' when the note text view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
