/*
 * Holds typed references to the eighteen child views of the donation_component_view layout. The
 * layout is inflated straight into a caller's container rather than under a root of its own.
 * inflate adds the layout's views to the given parent and binds against that parent, so getRoot
 * returns the container that was passed in. bind checks each id in a fixed order and builds the
 * binding only when every lookup succeeds. The first id not found ends the checks and is reported
 * by name in a NullPointerException.
 */
package com.dranotix.android.common.donation.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common.donation.presentation.R;

public final class DonationComponentViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller supplied; bind does no
   * cast, unlike the ConstraintLayout-rooted binding.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierDonationDonatedHeader;

  @NonNull
  public final Button buttonDonationDonatedRemove;

  @NonNull
  public final Button buttonDonationNotdonatedDonate;

  /**
   * ConstraintLayout Groups keep a list of referenced view ids, so a visibility set on a group
   * applies to every view it references.
   */
  @NonNull
  public final Group groupDonationDonated;

  @NonNull
  public final Group groupDonationNotdonated;

  @NonNull
  public final Guideline guideDonationBottom;

  @NonNull
  public final Guideline guideDonationEnd;

  @NonNull
  public final Guideline guideDonationStart;

  @NonNull
  public final Guideline guideDonationTop;

  @NonNull
  public final ImageView imageDonationDonatedLogo;

  @NonNull
  public final ImageView imageDonationNotdonatedLogo;

  @NonNull
  public final TextView textDonationDonatedAmount;

  @NonNull
  public final TextView textDonationDonatedGratitude;

  @NonNull
  public final TextView textDonationDonatedLicense;

  @NonNull
  public final TextView textDonationDonatedTitle;

  @NonNull
  public final TextView textDonationNotdonatedTitle;

  @NonNull
  public final View viewDonationContainer;

  @NonNull
  public final View viewDonationDonatedSeparator;

  private DonationComponentViewBinding(@NonNull View rootView,
      @NonNull Barrier barrierDonationDonatedHeader,
      @NonNull Button buttonDonationDonatedRemove, @NonNull Button buttonDonationNotdonatedDonate,
      @NonNull Group groupDonationDonated, @NonNull Group groupDonationNotdonated,
      @NonNull Guideline guideDonationBottom, @NonNull Guideline guideDonationEnd,
      @NonNull Guideline guideDonationStart, @NonNull Guideline guideDonationTop,
      @NonNull ImageView imageDonationDonatedLogo, @NonNull ImageView imageDonationNotdonatedLogo,
      @NonNull TextView textDonationDonatedAmount, @NonNull TextView textDonationDonatedGratitude,
      @NonNull TextView textDonationDonatedLicense, @NonNull TextView textDonationDonatedTitle,
      @NonNull TextView textDonationNotdonatedTitle, @NonNull View viewDonationContainer,
      @NonNull View viewDonationDonatedSeparator) {
    this.rootView = rootView;
    this.barrierDonationDonatedHeader = barrierDonationDonatedHeader;
    this.buttonDonationDonatedRemove = buttonDonationDonatedRemove;
    this.buttonDonationNotdonatedDonate = buttonDonationNotdonatedDonate;
    this.groupDonationDonated = groupDonationDonated;
    this.groupDonationNotdonated = groupDonationNotdonated;
    this.guideDonationBottom = guideDonationBottom;
    this.guideDonationEnd = guideDonationEnd;
    this.guideDonationStart = guideDonationStart;
    this.guideDonationTop = guideDonationTop;
    this.imageDonationDonatedLogo = imageDonationDonatedLogo;
    this.imageDonationNotdonatedLogo = imageDonationNotdonatedLogo;
    this.textDonationDonatedAmount = textDonationDonatedAmount;
    this.textDonationDonatedGratitude = textDonationDonatedGratitude;
    this.textDonationDonatedLicense = textDonationDonatedLicense;
    this.textDonationDonatedTitle = textDonationDonatedTitle;
    this.textDonationNotdonatedTitle = textDonationNotdonatedTitle;
    this.viewDonationContainer = viewDonationContainer;
    this.viewDonationDonatedSeparator = viewDonationDonatedSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Offers no attachToParent choice: the layout always ends up inside parent, so parent is
   * mandatory.
   */
  @NonNull
  public static DonationComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at run time. This check fails early with
    // the message parent instead of failing later inside inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent when parent is non-null. Its
    // return value is not kept because bind works on parent itself.
    inflater.inflate(R.layout.donation_component_view, parent);
    // Because parent becomes the binding root, each lookup scans all of parent's children,
    // including any it held before this inflate, and findChildViewById returns the first match.
    return bind(parent);
  }

  /**
   * Works on any View that has the eighteen ids somewhere below its direct children; the root is
   * stored as given.
   */
  @NonNull
  public static DonationComponentViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // id is assigned before each search, so on break it names the missing view. Example: with the
    // header barrier and remove button present but the donate button absent, the third check
    // breaks with id equal to R.id.button_donation_notdonated_donate, and the Group, guideline and
    // text lookups never run.
    missingId: {
      id = R.id.barrier_donation_donated_header;
      // findChildViewById returns null rather than throwing when no child carries the id, and each
      // null check relies on that.
      Barrier barrierDonationDonatedHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierDonationDonatedHeader == null) {
        break missingId;
      }

      id = R.id.button_donation_donated_remove;
      Button buttonDonationDonatedRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonDonationDonatedRemove == null) {
        break missingId;
      }

      id = R.id.button_donation_notdonated_donate;
      Button buttonDonationNotdonatedDonate = ViewBindings.findChildViewById(rootView, id);
      if (buttonDonationNotdonatedDonate == null) {
        break missingId;
      }

      id = R.id.group_donation_donated;
      // A Group is found like any other view, so it must sit in the hierarchy below the root for
      // this lookup to pass.
      Group groupDonationDonated = ViewBindings.findChildViewById(rootView, id);
      if (groupDonationDonated == null) {
        break missingId;
      }

      id = R.id.group_donation_notdonated;
      Group groupDonationNotdonated = ViewBindings.findChildViewById(rootView, id);
      if (groupDonationNotdonated == null) {
        break missingId;
      }

      id = R.id.guide_donation_bottom;
      Guideline guideDonationBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideDonationBottom == null) {
        break missingId;
      }

      id = R.id.guide_donation_end;
      Guideline guideDonationEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideDonationEnd == null) {
        break missingId;
      }

      id = R.id.guide_donation_start;
      Guideline guideDonationStart = ViewBindings.findChildViewById(rootView, id);
      if (guideDonationStart == null) {
        break missingId;
      }

      id = R.id.guide_donation_top;
      Guideline guideDonationTop = ViewBindings.findChildViewById(rootView, id);
      if (guideDonationTop == null) {
        break missingId;
      }

      id = R.id.image_donation_donated_logo;
      ImageView imageDonationDonatedLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageDonationDonatedLogo == null) {
        break missingId;
      }

      id = R.id.image_donation_notdonated_logo;
      ImageView imageDonationNotdonatedLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageDonationNotdonatedLogo == null) {
        break missingId;
      }

      id = R.id.text_donation_donated_amount;
      TextView textDonationDonatedAmount = ViewBindings.findChildViewById(rootView, id);
      if (textDonationDonatedAmount == null) {
        break missingId;
      }

      id = R.id.text_donation_donated_gratitude;
      TextView textDonationDonatedGratitude = ViewBindings.findChildViewById(rootView, id);
      if (textDonationDonatedGratitude == null) {
        break missingId;
      }

      id = R.id.text_donation_donated_license;
      TextView textDonationDonatedLicense = ViewBindings.findChildViewById(rootView, id);
      if (textDonationDonatedLicense == null) {
        break missingId;
      }

      id = R.id.text_donation_donated_title;
      TextView textDonationDonatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDonationDonatedTitle == null) {
        break missingId;
      }

      id = R.id.text_donation_notdonated_title;
      TextView textDonationNotdonatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDonationNotdonatedTitle == null) {
        break missingId;
      }

      id = R.id.view_donation_container;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View viewDonationContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewDonationContainer == null) {
        break missingId;
      }

      id = R.id.view_donation_donated_separator;
      View viewDonationDonatedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewDonationDonatedSeparator == null) {
        break missingId;
      }

      // Every argument comes from a non-null lookup, so the @NonNull annotations on the public
      // fields hold for any binding bind returns.
      return new DonationComponentViewBinding(rootView, barrierDonationDonatedHeader,
          buttonDonationDonatedRemove, buttonDonationNotdonatedDonate, groupDonationDonated,
          groupDonationNotdonated, guideDonationBottom, guideDonationEnd, guideDonationStart,
          guideDonationTop, imageDonationDonatedLogo, imageDonationNotdonatedLogo,
          textDonationDonatedAmount, textDonationDonatedGratitude, textDonationDonatedLicense,
          textDonationDonatedTitle, textDonationNotdonatedTitle, viewDonationContainer,
          viewDonationDonatedSeparator);
    }
    // getResourceName gives the package:type/entry form of the id. If the resources do not know
    // the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a complete binding or reaches this throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
