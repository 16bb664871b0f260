/*
 * Binds the phone number layout, whose root is a RelativeLayout, to typed references for its two
 * buttons, its two EditTextView inputs, and the error message container and text. inflate inflates
 * without attaching, adds the root to parent itself only when asked, and then passes the new root
 * to bind. bind checks the six required children in order and throws a NullPointerException naming
 * the first missing id.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.views.EditTextView;

public final class ViewPhoneNumberBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout rather than View so getRoot can return it without a cast; bind casts
   * the view it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCountryCode;

  @NonNull
  public final Button buttonEditText;

  @NonNull
  public final EditTextView editTextCountryCode;

  @NonNull
  public final EditTextView editTextNumber;

  @NonNull
  public final RelativeLayout relativeLayoutErrorMessage;

  @NonNull
  public final TextView textError;

  private ViewPhoneNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonCountryCode, @NonNull Button buttonEditText,
      @NonNull EditTextView editTextCountryCode, @NonNull EditTextView editTextNumber,
      @NonNull RelativeLayout relativeLayoutErrorMessage, @NonNull TextView textError) {
    this.rootView = rootView;
    this.buttonCountryCode = buttonCountryCode;
    this.buttonEditText = buttonEditText;
    this.editTextCountryCode = editTextCountryCode;
    this.editTextNumber = editTextNumber;
    this.relativeLayoutErrorMessage = relativeLayoutErrorMessage;
    this.textError = textError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout root's own layout parameters are
    // not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with false so the inflater can build layout params suited to parent without
    // attaching; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_phone_number, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonCountryCode;
      Button buttonCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonCountryCode == null) {
        break missingId;
      }

      id = R.id.buttonEditText;
      Button buttonEditText = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditText == null) {
        break missingId;
      }

      id = R.id.editTextCountryCode;
      EditTextView editTextCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCountryCode == null) {
        break missingId;
      }

      id = R.id.editTextNumber;
      EditTextView editTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumber == null) {
        break missingId;
      }

      id = R.id.relativeLayoutErrorMessage;
      RelativeLayout relativeLayoutErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutErrorMessage == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; it runs only after all six lookups
      // pass, so a wrong root type shows up as a ClassCastException rather than as a missing-view
      // error.
      return new ViewPhoneNumberBinding((RelativeLayout) rootView, buttonCountryCode, buttonEditText,
          editTextCountryCode, editTextNumber, relativeLayoutErrorMessage, textError);
    }
    // id still holds the first required id that was not found, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
