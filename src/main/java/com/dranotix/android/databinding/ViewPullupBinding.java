/*
 * Binds a pull-up layout rooted at a LinearLayout: a show button, a MaterialEditText input inside
 * its own RelativeLayout, an arrow image, an error area with its text, and a title. Inflation goes
 * through the usual path of inflating detached, optionally adding to the parent, then binding.
 * bind looks the seven children up by id in a fixed order and either builds the holder or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ViewPullupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonShowPullup;

  @NonNull
  public final MaterialEditText editText;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final RelativeLayout layoutEditText;

  @NonNull
  public final RelativeLayout relativeLayoutErrorMessage;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textTitle;

  private ViewPullupBinding(@NonNull LinearLayout rootView, @NonNull Button buttonShowPullup,
      @NonNull MaterialEditText editText, @NonNull ImageView imageArrow,
      @NonNull RelativeLayout layoutEditText, @NonNull RelativeLayout relativeLayoutErrorMessage,
      @NonNull TextView textError, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonShowPullup = buttonShowPullup;
    this.editText = editText;
    this.imageArrow = imageArrow;
    this.layoutEditText = layoutEditText;
    this.relativeLayoutErrorMessage = relativeLayoutErrorMessage;
    this.textError = textError;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPullupBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attach request; the caller adds the root and supplies
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPullupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is kept detached here so that bind gets the LinearLayout itself; attaching during
    // inflate would return parent instead.
    View root = inflater.inflate(R.layout.view_pullup, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPullupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow this order, so with both editText and textError missing, the message names
      // editText.
      id = R.id.buttonShowPullup;
      Button buttonShowPullup = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowPullup == null) {
        break missingId;
      }

      id = R.id.editText;
      // The input field is typed as the third-party MaterialEditText. A view under this id of
      // another class throws ClassCastException at the assignment rather than giving the
      // missing-id message.
      MaterialEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.layoutEditText;
      RelativeLayout layoutEditText = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditText == null) {
        break missingId;
      }

      id = R.id.relativeLayoutErrorMessage;
      // The error area and its text are separate lookups; the text is not required to sit inside
      // this RelativeLayout.
      RelativeLayout relativeLayoutErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutErrorMessage == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // All seven children must be found before the root is cast; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ViewPullupBinding((LinearLayout) rootView, buttonShowPullup, editText, imageArrow,
          layoutEditText, relativeLayoutErrorMessage, textError, textTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
