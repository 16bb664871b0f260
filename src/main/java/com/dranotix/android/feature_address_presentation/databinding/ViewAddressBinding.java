/*
 * Gives typed access to the views of the view_address layout, a LinearLayout holding eight
 * TextViews. inflate expands the layout and passes the root to bind, which looks up each TextView
 * beneath the root in a fixed order and, if all are found, wraps them with the root in a holder
 * whose references never change. The first TextView not found ends the search with a
 * NullPointerException naming its resource.
 */
package com.dranotix.android.feature_address_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.feature_address_presentation.R;

@SuppressWarnings("ALL")
public final class ViewAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAddressLine;

  @NonNull
  public final TextView textArea;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textLocationType;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhoneNumber;

  private ViewAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView textAddress,
      @NonNull TextView textAddressLine, @NonNull TextView textArea, @NonNull TextView textCity,
      @NonNull TextView textEmail, @NonNull TextView textLocationType, @NonNull TextView textName,
      @NonNull TextView textPhoneNumber) {
    this.rootView = rootView;
    this.textAddress = textAddress;
    this.textAddressLine = textAddressLine;
    this.textArea = textArea;
    this.textCity = textCity;
    this.textEmail = textEmail;
    this.textLocationType = textLocationType;
    this.textName = textName;
    this.textPhoneNumber = textPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but attach false, so it returns the new root and only borrows
    // parent's layout params.
    View root = inflater.inflate(R.layout.view_address, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the one-argument inflate passes null
      // and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view in question; if textAddress is
      // absent, the search ends here and later TextViews are never looked up.
      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textAddressLine;
      TextView textAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (textAddressLine == null) {
        break missingId;
      }

      id = R.id.textArea;
      TextView textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.textCity;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.textEmail;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textLocationType;
      TextView textLocationType = ViewBindings.findChildViewById(rootView, id);
      if (textLocationType == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPhoneNumber;
      // Each result is cast to TextView on assignment, so a view of another type with this id
      // throws ClassCastException instead of breaking out.
      TextView textPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNumber == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight lookups succeed, so a wrong root type is
      // reported as ClassCastException rather than as a missing view.
      return new ViewAddressBinding((LinearLayout) rootView, textAddress, textAddressLine, textArea,
          textCity, textEmail, textLocationType, textName, textPhoneNumber);
    }
    // Reached only by a break; the resource name is looked up through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
