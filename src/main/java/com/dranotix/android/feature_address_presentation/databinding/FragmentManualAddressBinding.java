/*
 * Binds the fragment_manual_address layout to typed fields: nineteen views found by id under the
 * root, plus the root itself, which is also exposed as constraintManualAddressContainer. Control
 * runs from either inflate overload through bind, which resolves the views one by one in a fixed
 * order. The holder is built only when every lookup returns a view; the first one that does not
 * ends the bind with a NullPointerException naming that id. Fields are final and set once in the
 * private constructor, so callers read them but never reassign them.
 */
package com.dranotix.android.feature_address_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.views.BaseTextInputField;
import com.dranotix.android.feature_address_presentation.R;
import com.dranotix.android.user_common_presentation.views.PersonalInfoView;

public final class FragmentManualAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; it is the same instance stored in
   * constraintManualAddressContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonManualAddressSave;

  @NonNull
  public final ComposeView composeView;

  /**
   * Not found by id: bind sets this to the root view itself.
   */
  @NonNull
  public final ConstraintLayout constraintManualAddressContainer;

  /**
   * The five BaseTextInputField fields are each resolved by their own id, so all five must exist
   * in the layout, or bind fails on the first one absent.
   */
  @NonNull
  public final BaseTextInputField editApartment;

  @NonNull
  public final BaseTextInputField editArea;

  @NonNull
  public final BaseTextInputField editCity;

  @NonNull
  public final BaseTextInputField editCountry;

  @NonNull
  public final BaseTextInputField editStreet;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final AppCompatImageView iconButtonFindMeOnMap;

  @NonNull
  public final LinearLayout linearManualAddressContainer;

  @NonNull
  public final NestedScrollView scrollManualAddress;

  @NonNull
  public final TextView textDeliveryInfo;

  @NonNull
  public final TextView textFindMeOnMap;

  @NonNull
  public final TextView textMandatoryFields;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewFindMeOnMap;

  @NonNull
  public final PersonalInfoView viewPersonalInfo;

  /**
   * Private; bind calls it only after each of the nineteen lookups has returned non-null.
   */
  private FragmentManualAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDelete, @NonNull Button buttonManualAddressSave,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout constraintManualAddressContainer,
      @NonNull BaseTextInputField editApartment, @NonNull BaseTextInputField editArea,
      @NonNull BaseTextInputField editCity, @NonNull BaseTextInputField editCountry,
      @NonNull BaseTextInputField editStreet, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull AppCompatImageView iconButtonFindMeOnMap,
      @NonNull LinearLayout linearManualAddressContainer, @NonNull NestedScrollView scrollManualAddress,
      @NonNull TextView textDeliveryInfo, @NonNull TextView textFindMeOnMap,
      @NonNull TextView textMandatoryFields, @NonNull TextView textTitle,
      @NonNull View viewFindMeOnMap, @NonNull PersonalInfoView viewPersonalInfo) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonManualAddressSave = buttonManualAddressSave;
    this.composeView = composeView;
    this.constraintManualAddressContainer = constraintManualAddressContainer;
    this.editApartment = editApartment;
    this.editArea = editArea;
    this.editCity = editCity;
    this.editCountry = editCountry;
    this.editStreet = editStreet;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.iconButtonFindMeOnMap = iconButtonFindMeOnMap;
    this.linearManualAddressContainer = linearManualAddressContainer;
    this.scrollManualAddress = scrollManualAddress;
    this.textDeliveryInfo = textDeliveryInfo;
    this.textFindMeOnMap = textFindMeOnMap;
    this.textMandatoryFields = textMandatoryFields;
    this.textTitle = textTitle;
    this.viewFindMeOnMap = viewFindMeOnMap;
    this.viewPersonalInfo = viewPersonalInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: with true, inflate returns the parent, and bind
    // would look up these ids and cast the root on the wrong view.
    View root = inflater.inflate(R.layout.fragment_manual_address, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in the constructor's argument order; when several views are missing, the
      // earliest one, starting with button_delete, is the one reported.
      id = R.id.button_delete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_manual_address_save;
      Button buttonManualAddressSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonManualAddressSave == null) {
        break missingId;
      }

      // This is checked before the root cast below, so a missing compose_view is reported as a
      // missing view even if the root is not a ConstraintLayout.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the checks, so a non-ConstraintLayout root throws
      // ClassCastException before any of the edit fields are looked up.
      ConstraintLayout constraintManualAddressContainer = (ConstraintLayout) rootView;

      id = R.id.edit_apartment;
      BaseTextInputField editApartment = ViewBindings.findChildViewById(rootView, id);
      if (editApartment == null) {
        break missingId;
      }

      id = R.id.edit_area;
      BaseTextInputField editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.edit_city;
      BaseTextInputField editCity = ViewBindings.findChildViewById(rootView, id);
      if (editCity == null) {
        break missingId;
      }

      id = R.id.edit_country;
      BaseTextInputField editCountry = ViewBindings.findChildViewById(rootView, id);
      if (editCountry == null) {
        break missingId;
      }

      id = R.id.edit_street;
      BaseTextInputField editStreet = ViewBindings.findChildViewById(rootView, id);
      if (editStreet == null) {
        break missingId;
      }

      // guide_end and guide_start also appear in the other bindings in this package; each lookup
      // searches only the rootView passed in, so the ids resolve to this layout's guidelines.
      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.icon_button_find_me_on_map;
      AppCompatImageView iconButtonFindMeOnMap = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonFindMeOnMap == null) {
        break missingId;
      }

      id = R.id.linear_manual_address_container;
      LinearLayout linearManualAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearManualAddressContainer == null) {
        break missingId;
      }

      id = R.id.scroll_manual_address;
      NestedScrollView scrollManualAddress = ViewBindings.findChildViewById(rootView, id);
      if (scrollManualAddress == null) {
        break missingId;
      }

      id = R.id.text_delivery_info;
      TextView textDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.text_find_me_on_map;
      TextView textFindMeOnMap = ViewBindings.findChildViewById(rootView, id);
      if (textFindMeOnMap == null) {
        break missingId;
      }

      id = R.id.text_mandatory_fields;
      TextView textMandatoryFields = ViewBindings.findChildViewById(rootView, id);
      if (textMandatoryFields == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_find_me_on_map;
      View viewFindMeOnMap = ViewBindings.findChildViewById(rootView, id);
      if (viewFindMeOnMap == null) {
        break missingId;
      }

      // The last lookup, so a missing personal-info view is reported only when every earlier view
      // was found.
      id = R.id.view_personal_info;
      PersonalInfoView viewPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalInfo == null) {
        break missingId;
      }

      // All nineteen looked-up views are non-null at this point; the root appears twice in the
      // call, as rootView and as constraintManualAddressContainer.
      return new FragmentManualAddressBinding((ConstraintLayout) rootView, buttonDelete,
          buttonManualAddressSave, composeView, constraintManualAddressContainer, editApartment,
          editArea, editCity, editCountry, editStreet, guideEnd, guideStart, iconButtonFindMeOnMap,
          linearManualAddressContainer, scrollManualAddress, textDeliveryInfo, textFindMeOnMap,
          textMandatoryFields, textTitle, viewFindMeOnMap, viewPersonalInfo);
    }
    // id is the id of the lookup that just failed; getResourceName gives it a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
