/*
 * Binds the account details layout. inflate builds the view tree, and bind looks up each of the
 * eighteen required children by ID. The resulting object holds them, with the RelativeLayout root,
 * as non-null final fields. If any child is missing, the lookup stops at the first absent ID and
 * throws a NullPointerException that names it, so callers never get a partly filled binding.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;
import com.dranotix.android.common_presentation.views.DateView;
import com.dranotix.android.common_presentation.views.EditTextView;
import com.dranotix.android.views.PullUpView;

public final class ActivityAccountMyDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot for use as the content view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArtButtonView accountButtonUpdateDetails;

  @NonNull
  public final TextView accountStaticEmailText;

  @NonNull
  public final ArtButtonView buttonChangePassword;

  @NonNull
  public final ArtButtonView buttonEnableBiometric;

  @NonNull
  public final Button buttonUnlinkFacebook;

  @NonNull
  public final Button buttonUnlinkShare;

  @NonNull
  public final CardView cardViewUnlinkFacebook;

  @NonNull
  public final CardView cardViewUnlinkShare;

  @NonNull
  public final CardView cardViewUpdateDetails;

  @NonNull
  public final DateView dateViewBirthDay;

  @NonNull
  public final EditTextView editTextEmail;

  @NonNull
  public final EditTextView editTextFirstName;

  @NonNull
  public final EditTextView editTextLastName;

  @NonNull
  public final EditTextView editTextPhoneNumber;

  @NonNull
  public final LinearLayout layoutBiometric;

  @NonNull
  public final PullUpView pullUpViewCountry;

  @NonNull
  public final PullUpView pullUpViewTitle;

  @NonNull
  public final TextView textDeleteAccount;

  /**
   * Private, so the only way in is bind, which passes a view for every field only after all of
   * them were found.
   */
  private ActivityAccountMyDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ArtButtonView accountButtonUpdateDetails,
      @NonNull TextView accountStaticEmailText, @NonNull ArtButtonView buttonChangePassword,
      @NonNull ArtButtonView buttonEnableBiometric, @NonNull Button buttonUnlinkFacebook,
      @NonNull Button buttonUnlinkShare, @NonNull CardView cardViewUnlinkFacebook,
      @NonNull CardView cardViewUnlinkShare, @NonNull CardView cardViewUpdateDetails,
      @NonNull DateView dateViewBirthDay, @NonNull EditTextView editTextEmail,
      @NonNull EditTextView editTextFirstName, @NonNull EditTextView editTextLastName,
      @NonNull EditTextView editTextPhoneNumber, @NonNull LinearLayout layoutBiometric,
      @NonNull PullUpView pullUpViewCountry, @NonNull PullUpView pullUpViewTitle,
      @NonNull TextView textDeleteAccount) {
    this.rootView = rootView;
    this.accountButtonUpdateDetails = accountButtonUpdateDetails;
    this.accountStaticEmailText = accountStaticEmailText;
    this.buttonChangePassword = buttonChangePassword;
    this.buttonEnableBiometric = buttonEnableBiometric;
    this.buttonUnlinkFacebook = buttonUnlinkFacebook;
    this.buttonUnlinkShare = buttonUnlinkShare;
    this.cardViewUnlinkFacebook = cardViewUnlinkFacebook;
    this.cardViewUnlinkShare = cardViewUnlinkShare;
    this.cardViewUpdateDetails = cardViewUpdateDetails;
    this.dateViewBirthDay = dateViewBirthDay;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.layoutBiometric = layoutBiometric;
    this.pullUpViewCountry = pullUpViewCountry;
    this.pullUpViewTitle = pullUpViewTitle;
    this.textDeleteAccount = textDeleteAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller must place the returned root into a
   * container or window itself.
   */
  @NonNull
  public static ActivityAccountMyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root by hand afterwards, so the parent can
   * supply layout params while bind still receives the layout's own root. Passing true with a null
   * parent fails at addView.
   */
  @NonNull
  public static ActivityAccountMyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_my_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its ID in id, so breaking out of the block carries the failed ID to
   * the error below. The first missing view in this order is the one reported.
   */
  @NonNull
  public static ActivityAccountMyDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block used as an early exit: every null check breaks to the error code after it,
    // and success returns from inside.
    missingId: {
      // Lookups search the root's descendants, so the same ID placed in two places resolves to
      // whichever the search finds first.
      id = R.id.accountButtonUpdateDetails;
      ArtButtonView accountButtonUpdateDetails = ViewBindings.findChildViewById(rootView, id);
      if (accountButtonUpdateDetails == null) {
        break missingId;
      }

      id = R.id.accountStaticEmailText;
      TextView accountStaticEmailText = ViewBindings.findChildViewById(rootView, id);
      if (accountStaticEmailText == null) {
        break missingId;
      }

      id = R.id.buttonChangePassword;
      ArtButtonView buttonChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePassword == null) {
        break missingId;
      }

      id = R.id.buttonEnableBiometric;
      ArtButtonView buttonEnableBiometric = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnableBiometric == null) {
        break missingId;
      }

      id = R.id.buttonUnlinkFacebook;
      Button buttonUnlinkFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnlinkFacebook == null) {
        break missingId;
      }

      id = R.id.buttonUnlinkShare;
      Button buttonUnlinkShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnlinkShare == null) {
        break missingId;
      }

      id = R.id.cardViewUnlinkFacebook;
      CardView cardViewUnlinkFacebook = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUnlinkFacebook == null) {
        break missingId;
      }

      id = R.id.cardViewUnlinkShare;
      CardView cardViewUnlinkShare = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUnlinkShare == null) {
        break missingId;
      }

      id = R.id.cardViewUpdateDetails;
      CardView cardViewUpdateDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUpdateDetails == null) {
        break missingId;
      }

      // DateView, EditTextView and PullUpView are the app's own views; the lookup is typed by the
      // assignment, so a wrong view class under an ID shows up as a ClassCastException.
      id = R.id.dateViewBirthDay;
      DateView dateViewBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (dateViewBirthDay == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditTextView editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextFirstName;
      EditTextView editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      EditTextView editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumber;
      EditTextView editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      // The biometric row is still required here, so a layout variant without it fails bind even
      // if it is never shown.
      id = R.id.layoutBiometric;
      LinearLayout layoutBiometric = ViewBindings.findChildViewById(rootView, id);
      if (layoutBiometric == null) {
        break missingId;
      }

      id = R.id.pullUpViewCountry;
      PullUpView pullUpViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (pullUpViewCountry == null) {
        break missingId;
      }

      id = R.id.pullUpViewTitle;
      PullUpView pullUpViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (pullUpViewTitle == null) {
        break missingId;
      }

      id = R.id.textDeleteAccount;
      TextView textDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (textDeleteAccount == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a layout whose root is another type throws a
      // ClassCastException here.
      return new ActivityAccountMyDetailsBinding((RelativeLayout) rootView,
          accountButtonUpdateDetails, accountStaticEmailText, buttonChangePassword,
          buttonEnableBiometric, buttonUnlinkFacebook, buttonUnlinkShare, cardViewUnlinkFacebook,
          cardViewUnlinkShare, cardViewUpdateDetails, dateViewBirthDay, editTextEmail,
          editTextFirstName, editTextLastName, editTextPhoneNumber, layoutBiometric,
          pullUpViewCountry, pullUpViewTitle, textDeleteAccount);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name so
    // the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
