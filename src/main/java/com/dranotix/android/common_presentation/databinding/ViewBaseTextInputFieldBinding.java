/*
 * Binds the views of the view_base_text_input_field layout: a BaseTextInputLayout from this
 * module, a Material TextInputEditText and an error TextView. inflate attaches the layout to the
 * given ViewGroup and binds that ViewGroup, so the parent serves as root. bind looks up the three
 * ids in order and throws with the resource name of the first one not found.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.views.BaseTextInputLayout;

public final class ViewBaseTextInputFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BaseTextInputLayout layoutBaseTextInput;

  @NonNull
  public final TextInputEditText textInputEdit;

  @NonNull
  public final TextView textInputError;

  private ViewBaseTextInputFieldBinding(@NonNull View rootView,
      @NonNull BaseTextInputLayout layoutBaseTextInput, @NonNull TextInputEditText textInputEdit,
      @NonNull TextView textInputError) {
    this.rootView = rootView;
    this.layoutBaseTextInput = layoutBaseTextInput;
    this.textInputEdit = textInputEdit;
    this.textInputError = textInputError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Rejects a null viewGroup up front; otherwise the inflated views land in viewGroup, which bind
   * then searches.
   */
  @NonNull
  public static ViewBaseTextInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup) {
    if (viewGroup == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_base_text_input_field, viewGroup);
    return bind(viewGroup);
  }

  @NonNull
  public static ViewBaseTextInputFieldBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout_base_text_input;
      // A view with this id must be a BaseTextInputLayout; any other type throws
      // ClassCastException at this assignment.
      BaseTextInputLayout layoutBaseTextInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseTextInput == null) {
        break missingId;
      }

      id = R.id.text_input_edit;
      TextInputEditText textInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdit == null) {
        break missingId;
      }

      // Reached only after the layout and the edit text were found; if only this view is missing,
      // the exception names text_input_error.
      id = R.id.text_input_error;
      TextView textInputError = ViewBindings.findChildViewById(rootView, id);
      if (textInputError == null) {
        break missingId;
      }

      // rootView is stored as given, without a cast.
      return new ViewBaseTextInputFieldBinding(rootView, layoutBaseTextInput, textInputEdit,
          textInputError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
