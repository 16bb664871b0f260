/*
 * Holds typed references to the views of the view_edit_text layout, whose root is a LinearLayout:
 * the input field, arrow and eye icons, title and error texts, and their two containers. Both
 * inflate overloads create the layout without attaching it and hand the root to bind. bind looks
 * up each child by id in a fixed order and either returns a fully populated instance or throws a
 * NullPointerException naming the first id not found. Every public field is final and set once in
 * the private constructor, so an instance never holds a null view.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ViewEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialEditText editText;

  @NonNull
  public final ImageView imageEdittextArrow;

  @NonNull
  public final ImageView imageEdittextEye;

  @NonNull
  public final RelativeLayout layoutEditText;

  @NonNull
  public final RelativeLayout relativeLayoutErrorMessage;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so bind is the only way to build an instance, and every instance has passed all seven
   * lookups.
   */
  private ViewEditTextBinding(@NonNull LinearLayout rootView, @NonNull MaterialEditText editText,
      @NonNull ImageView imageEdittextArrow, @NonNull ImageView imageEdittextEye,
      @NonNull RelativeLayout layoutEditText, @NonNull RelativeLayout relativeLayoutErrorMessage,
      @NonNull TextView textError, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageEdittextArrow = imageEdittextArrow;
    this.imageEdittextEye = imageEdittextEye;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ViewEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachToParent false so parent can supply layout params, then
   * adds the root itself only when asked; passing true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static ViewEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is overwritten before each lookup, so when several views are missing the message names the
   * first in this order; for example, with only textError absent, the five earlier lookups pass
   * and the exception names a resource of the form package:id/textError.
   */
  @NonNull
  public static ViewEditTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.editText;
      MaterialEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageEdittextArrow;
      ImageView imageEdittextArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageEdittextArrow == null) {
        break missingId;
      }

      id = R.id.imageEdittextEye;
      ImageView imageEdittextEye = ViewBindings.findChildViewById(rootView, id);
      if (imageEdittextEye == null) {
        break missingId;
      }

      id = R.id.layoutEditText;
      RelativeLayout layoutEditText = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditText == null) {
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

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if rootView is some other type, and
      // this happens only after all seven lookups have succeeded.
      return new ViewEditTextBinding((LinearLayout) rootView, editText, imageEdittextArrow,
          imageEdittextEye, layoutEditText, relativeLayoutErrorMessage, textError, textTitle);
    }
    // Reached only through a break, with id holding the id whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
