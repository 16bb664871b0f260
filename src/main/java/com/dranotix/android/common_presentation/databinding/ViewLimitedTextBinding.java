/*
 * Binds view_limited_text, whose close button, counter text and edit field are inflated straight
 * into a parent container that then acts as the root. The only inflate overload requires that
 * parent, adds the content to it and binds it. bind throws a NullPointerException naming the first
 * of the three ids it cannot find.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

public final class ViewLimitedTextBinding implements ViewBinding {
  /**
   * Holds whatever View was passed to bind, with no cast, so getRoot returns the caller's
   * container when the binding is built through inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView limitedTextCloseButton;

  @NonNull
  public final TextView limitedTextCounter;

  @NonNull
  public final EditText limitedTextEditView;

  private ViewLimitedTextBinding(@NonNull View rootView,
      @NonNull ImageView limitedTextCloseButton, @NonNull TextView limitedTextCounter,
      @NonNull EditText limitedTextEditView) {
    this.rootView = rootView;
    this.limitedTextCloseButton = limitedTextCloseButton;
    this.limitedTextCounter = limitedTextCounter;
    this.limitedTextEditView = limitedTextEditView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLimitedTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with the message parent and nothing is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_limited_text, parent);
    // parent is passed as the root because the inflated views became its children rather than
    // descendants of a new root view.
    return bind(parent);
  }

  /**
   * The order is limitedTextCloseButton, limitedTextCounter, limitedTextEditView; with the counter
   * missing, id holds R.id.limitedTextCounter at the break and the edit field is never looked up.
   */
  @NonNull
  public static ViewLimitedTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.limitedTextCloseButton;
      ImageView limitedTextCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (limitedTextCloseButton == null) {
        break missingId;
      }

      id = R.id.limitedTextCounter;
      TextView limitedTextCounter = ViewBindings.findChildViewById(rootView, id);
      if (limitedTextCounter == null) {
        break missingId;
      }

      id = R.id.limitedTextEditView;
      EditText limitedTextEditView = ViewBindings.findChildViewById(rootView, id);
      if (limitedTextEditView == null) {
        break missingId;
      }

      return new ViewLimitedTextBinding(rootView, limitedTextCloseButton, limitedTextCounter,
          limitedTextEditView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
