/*
 * Binds the view_personal_info layout into a parent supplied by the caller: inflate adds the
 * layout's views to that parent, then bind searches the parent for the six input and title views.
 * The binding's root is the parent itself, not a new view. A missing child makes bind throw a
 * NullPointerException naming the first missing id, so a returned binding always has every field
 * set.
 */
package com.dranotix.android.user_common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.views.BaseTextInputField;
import com.dranotix.android.common_presentation.views.BaseTextInputLayout;
import com.dranotix.android.user_common_presentation.R;

public final class ViewPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Unlike the other inputs, the dial-code input is bound as a layout rather than a field.
   */
  @NonNull
  public final BaseTextInputLayout editDialPhone;

  @NonNull
  public final BaseTextInputField editEmail;

  @NonNull
  public final BaseTextInputField editFirstName;

  @NonNull
  public final BaseTextInputField editLastName;

  @NonNull
  public final BaseTextInputField editPhone;

  @NonNull
  public final TextView textPersonalInfoTitle;

  private ViewPersonalInfoBinding(@NonNull View rootView,
      @NonNull BaseTextInputLayout editDialPhone, @NonNull BaseTextInputField editEmail,
      @NonNull BaseTextInputField editFirstName, @NonNull BaseTextInputField editLastName,
      @NonNull BaseTextInputField editPhone, @NonNull TextView textPersonalInfoTitle) {
    this.rootView = rootView;
    this.editDialPhone = editDialPhone;
    this.editEmail = editEmail;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editPhone = editPhone;
    this.textPersonalInfoTitle = textPersonalInfoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the place the layout is attached to and the root that bind searches, so a
    // null is rejected at once with a message naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, the two-argument inflate attaches the new views to parent.
    inflater.inflate(R.layout.view_personal_info, parent);
    // Binding the parent instead of the inflated result works because the children now sit under
    // parent.
    return bind(parent);
  }

  @NonNull
  public static ViewPersonalInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both edit_email and edit_phone are
      // absent, edit_email is named.
      id = R.id.edit_dial_phone;
      BaseTextInputLayout editDialPhone = ViewBindings.findChildViewById(rootView, id);
      if (editDialPhone == null) {
        break missingId;
      }

      id = R.id.edit_email;
      BaseTextInputField editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_first_name;
      BaseTextInputField editFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editFirstName == null) {
        break missingId;
      }

      id = R.id.edit_last_name;
      BaseTextInputField editLastName = ViewBindings.findChildViewById(rootView, id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      BaseTextInputField editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.text_personal_info_title;
      TextView textPersonalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPersonalInfoTitle == null) {
        break missingId;
      }

      return new ViewPersonalInfoBinding(rootView, editDialPhone, editEmail, editFirstName,
          editLastName, editPhone, textPersonalInfoTitle);
    }
    // id holds the id that failed its lookup, which getResourceName turns into the name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
