/*
 * Gives typed access to the views of the item_linear_vertical_address layout, whose root is a
 * SwipeLayout. inflate expands the layout and passes its root to bind, which looks up ten children
 * by id in a fixed order, reuses the root for the swipeLayout field and builds a holder whose
 * fields never change. The first child not found stops the lookups and is reported by resource
 * name in a NullPointerException. Afterwards the eleven public fields and getRoot give direct
 * access with no further searching.
 */
package com.dranotix.android.feature_address_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.dranotix.android.common_presentation.views.CheckboxViewYellow;
import com.dranotix.android.feature_address_presentation.R;

@SuppressWarnings("ALL")
public final class ItemLinearVerticalAddressBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final RelativeLayout bottomEnd;

  @NonNull
  public final RelativeLayout bottomStart;

  @NonNull
  public final RelativeLayout relativeLayoutDelete;

  @NonNull
  public final RelativeLayout relativeLayoutEdit;

  /**
   * Same object as the one getRoot returns; bind fills it by casting rootView, not by a child
   * lookup.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPhoneNumber;

  @NonNull
  public final TextView textViewSetAsDefaultAddress;

  @NonNull
  public final CheckboxViewYellow viewCheckbox;

  private ItemLinearVerticalAddressBinding(@NonNull SwipeLayout rootView,
      @NonNull RelativeLayout bottomEnd, @NonNull RelativeLayout bottomStart,
      @NonNull RelativeLayout relativeLayoutDelete, @NonNull RelativeLayout relativeLayoutEdit,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView textViewAddress,
      @NonNull TextView textViewEmail, @NonNull TextView textViewName,
      @NonNull TextView textViewPhoneNumber, @NonNull TextView textViewSetAsDefaultAddress,
      @NonNull CheckboxViewYellow viewCheckbox) {
    this.rootView = rootView;
    this.bottomEnd = bottomEnd;
    this.bottomStart = bottomStart;
    this.relativeLayoutDelete = relativeLayoutDelete;
    this.relativeLayoutEdit = relativeLayoutEdit;
    this.swipeLayout = swipeLayout;
    this.textViewAddress = textViewAddress;
    this.textViewEmail = textViewEmail;
    this.textViewName = textViewName;
    this.textViewPhoneNumber = textViewPhoneNumber;
    this.textViewSetAsDefaultAddress = textViewSetAsDefaultAddress;
    this.viewCheckbox = viewCheckbox;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinearVerticalAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinearVerticalAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the inflated root rather than parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_linear_vertical_address, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinearVerticalAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found; if bottomStart and textViewName are both absent, the checks stop at bottomStart and
      // only that name is reported.
      id = R.id.bottomEnd;
      RelativeLayout bottomEnd = ViewBindings.findChildViewById(rootView, id);
      if (bottomEnd == null) {
        break missingId;
      }

      id = R.id.bottomStart;
      RelativeLayout bottomStart = ViewBindings.findChildViewById(rootView, id);
      if (bottomStart == null) {
        break missingId;
      }

      id = R.id.relativeLayoutDelete;
      RelativeLayout relativeLayoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDelete == null) {
        break missingId;
      }

      id = R.id.relativeLayoutEdit;
      RelativeLayout relativeLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutEdit == null) {
        break missingId;
      }

      // No lookup here: the root is cast, so a root that is not a SwipeLayout throws
      // ClassCastException after the four RelativeLayout checks pass and before any TextView is
      // checked.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.textViewAddress;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewEmail;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPhoneNumber;
      TextView textViewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textViewSetAsDefaultAddress;
      TextView textViewSetAsDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewSetAsDefaultAddress == null) {
        break missingId;
      }

      id = R.id.viewCheckbox;
      // The lookup's generic result is cast to CheckboxViewYellow on assignment, so a view with
      // this id but of another type throws ClassCastException instead of breaking out.
      CheckboxViewYellow viewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckbox == null) {
        break missingId;
      }

      return new ItemLinearVerticalAddressBinding((SwipeLayout) rootView, bottomEnd, bottomStart,
          relativeLayoutDelete, relativeLayoutEdit, swipeLayout, textViewAddress, textViewEmail,
          textViewName, textViewPhoneNumber, textViewSetAsDefaultAddress, viewCheckbox);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
