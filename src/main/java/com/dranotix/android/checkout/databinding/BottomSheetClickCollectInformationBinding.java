/*
 * Binds the click-and-collect information bottom sheet: a ConstraintLayout root with sixteen
 * children, seven ImageViews and nine TextViews, exposed as public final fields. inflate builds
 * the layout and delegates to bind, which fetches each child by id in declaration order. bind
 * returns a binding only when all sixteen are found. The first lookup that returns null stops the
 * search, so later children are never checked, and the method throws NullPointerException with
 * that id's resource name. getRoot hands back the root that was passed to bind.
 */
package com.dranotix.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.checkout.R;

public final class BottomSheetClickCollectInformationBinding implements ViewBinding {
  /**
   * Root view passed to bind; all sixteen child fields are descendants of it and are set once in
   * the constructor.
   */
  private final ConstraintLayout rootView;

  /**
   * First child looked up in bind; if it is absent, the error names it and no other child is
   * searched.
   */
  public final ImageView imageClickCollectInfoDistanceIcon;

  public final ImageView imageClickCollectInfoIcon;

  public final ImageView imageClickCollectInfoIndicator;

  public final TextView textClickCollectInfoDelivery;

  /**
   * Typed ImageView, so the layout's view with this id must be an ImageView or bind fails with
   * ClassCastException.
   */
  public final ImageView textClickCollectInfoDeliveryLineDot;

  public final TextView textClickCollectInfoDescription;

  public final TextView textClickCollectInfoDirectionButton;

  public final ImageView textClickCollectInfoDirectionIcon;

  public final ImageView textClickCollectInfoDirectionLineDot;

  public final TextView textClickCollectInfoDistanceValue;

  public final TextView textClickCollectInfoTime;

  public final TextView textClickCollectInfoTime2;

  public final ImageView textClickCollectInfoTimeIcon;

  public final TextView textClickCollectInfoTitle;

  public final TextView textClickCollectInfoWeekDays;

  public final TextView textClickCollectInfoWeekDays2;

  /**
   * Private, so a binding exists only through bind, after every child has been found non-null.
   */
  private BottomSheetClickCollectInformationBinding(ConstraintLayout rootView,
      ImageView imageClickCollectInfoDistanceIcon,
      ImageView imageClickCollectInfoIcon,
      ImageView imageClickCollectInfoIndicator,
      TextView textClickCollectInfoDelivery,
      ImageView textClickCollectInfoDeliveryLineDot,
      TextView textClickCollectInfoDescription,
      TextView textClickCollectInfoDirectionButton,
      ImageView textClickCollectInfoDirectionIcon,
      ImageView textClickCollectInfoDirectionLineDot,
      TextView textClickCollectInfoDistanceValue,
      TextView textClickCollectInfoTime, TextView textClickCollectInfoTime2,
      ImageView textClickCollectInfoTimeIcon, TextView textClickCollectInfoTitle,
      TextView textClickCollectInfoWeekDays,
      TextView textClickCollectInfoWeekDays2) {
    this.rootView = rootView;
    this.imageClickCollectInfoDistanceIcon = imageClickCollectInfoDistanceIcon;
    this.imageClickCollectInfoIcon = imageClickCollectInfoIcon;
    this.imageClickCollectInfoIndicator = imageClickCollectInfoIndicator;
    this.textClickCollectInfoDelivery = textClickCollectInfoDelivery;
    this.textClickCollectInfoDeliveryLineDot = textClickCollectInfoDeliveryLineDot;
    this.textClickCollectInfoDescription = textClickCollectInfoDescription;
    this.textClickCollectInfoDirectionButton = textClickCollectInfoDirectionButton;
    this.textClickCollectInfoDirectionIcon = textClickCollectInfoDirectionIcon;
    this.textClickCollectInfoDirectionLineDot = textClickCollectInfoDirectionLineDot;
    this.textClickCollectInfoDistanceValue = textClickCollectInfoDistanceValue;
    this.textClickCollectInfoTime = textClickCollectInfoTime;
    this.textClickCollectInfoTime2 = textClickCollectInfoTime2;
    this.textClickCollectInfoTimeIcon = textClickCollectInfoTimeIcon;
    this.textClickCollectInfoTitle = textClickCollectInfoTitle;
    this.textClickCollectInfoWeekDays = textClickCollectInfoWeekDays;
    this.textClickCollectInfoWeekDays2 = textClickCollectInfoWeekDays2;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind, typed as ConstraintLayout through a covariant override
    // of ViewBinding.getRoot.
    return rootView;
  }

  public static BottomSheetClickCollectInformationBinding inflate(
      LayoutInflater inflater) {
    // With a null parent and no attach, the root keeps no parent and its layout_ attributes are
    // not resolved against one.
    return inflate(inflater, null, false);
  }

  public static BottomSheetClickCollectInformationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; attaching, when
    // asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_click_collect_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the checking, so a freshly inflated layout missing any of the sixteen ids
    // fails here.
    return bind(root);
  }

  public static BottomSheetClickCollectInformationBinding bind(View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing id; control
    // falls through to the return only when all sixteen lookups succeed.
    missingId: {
      id = R.id.image_click_collect_info_distance_icon;
      // The generic result is cast to the declared type at this assignment, so a view of another
      // type throws ClassCastException rather than reaching the null check.
      ImageView imageClickCollectInfoDistanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageClickCollectInfoDistanceIcon == null) {
        break missingId;
      }

      id = R.id.image_click_collect_info_icon;
      ImageView imageClickCollectInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageClickCollectInfoIcon == null) {
        break missingId;
      }

      id = R.id.image_click_collect_info_indicator;
      ImageView imageClickCollectInfoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageClickCollectInfoIndicator == null) {
        break missingId;
      }

      id = R.id.text_click_collect_info_delivery;
      TextView textClickCollectInfoDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textClickCollectInfoDelivery == null) {
        break missingId;
      }

      // Order only decides which id is reported: if both this child and a later one are missing,
      // the message names this one.
      id = R.id.text_click_collect_info_delivery_line_dot;
      ImageView textClickCollectInfoDeliveryLineDot = ViewBindings.findChildViewById(rootView, id);
      if (textClickCollectInfoDeliveryLineDot == null) {
        break missingId;
      }

      id = R.id.text_click_collect_info_description;
      TextView textClickCollectInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (textClickCollectInfoDescription == null) {
        break missingId;
      }

      id = R.id.text_click_collect_info_direction_button;
      TextView textClickCollectInfoDirectionButton = ViewBindings.findChildViewById(rootView, id);
      if (textClickCollectInfoDirectionButton == null) {
        break missingId;
      }

      id = R.id.text_click_collect_info_direction_icon;
      ImageView textClickCollectInfoDirectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (textClickCollectInfoDirectionIcon == null) {
        break missingId;
      }

      id = R.id.text_click_collect_info_direction_line_dot;
      ImageView textClickCollectInfoDirectionLineDot = ViewBindings.findChildViewById(rootView, id);
      if (textClickCollectInfoDirectionLineDot == null) {
        break missingId;
      }

      id = R.id.text_click_collect_info_distance_value;
      TextView textClickCollectInfoDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (textClickCollectInfoDistanceValue == null) {
        break missingId;
      }

      id = R.id.text_click_collect_info_time;
      TextView textClickCollectInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (textClickCollectInfoTime == null) {
        break missingId;
      }

      // time2 and week_days2 are looked up separately from time and week_days, so the layout must
      // contain all four ids.
      id = R.id.text_click_collect_info_time2;
      TextView textClickCollectInfoTime2 = ViewBindings.findChildViewById(rootView, id);
      if (textClickCollectInfoTime2 == null) {
        break missingId;
      }

      id = R.id.text_click_collect_info_time_icon;
      ImageView textClickCollectInfoTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (textClickCollectInfoTimeIcon == null) {
        break missingId;
      }

      id = R.id.text_click_collect_info_title;
      TextView textClickCollectInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textClickCollectInfoTitle == null) {
        break missingId;
      }

      id = R.id.text_click_collect_info_week_days;
      TextView textClickCollectInfoWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (textClickCollectInfoWeekDays == null) {
        break missingId;
      }

      id = R.id.text_click_collect_info_week_days2;
      TextView textClickCollectInfoWeekDays2 = ViewBindings.findChildViewById(rootView, id);
      if (textClickCollectInfoWeekDays2 == null) {
        break missingId;
      }

      // Root cast is unchecked; a root that is not a ConstraintLayout throws ClassCastException
      // even after every child was found.
      return new BottomSheetClickCollectInformationBinding((ConstraintLayout) rootView,
          imageClickCollectInfoDistanceIcon, imageClickCollectInfoIcon, imageClickCollectInfoIndicator,
          textClickCollectInfoDelivery, textClickCollectInfoDeliveryLineDot,
          textClickCollectInfoDescription, textClickCollectInfoDirectionButton,
          textClickCollectInfoDirectionIcon, textClickCollectInfoDirectionLineDot,
          textClickCollectInfoDistanceValue, textClickCollectInfoTime, textClickCollectInfoTime2,
          textClickCollectInfoTimeIcon, textClickCollectInfoTitle, textClickCollectInfoWeekDays,
          textClickCollectInfoWeekDays2);
    }
    // Reached only by a break. getResourceName gives package:id/name form, so a missing
    // text_click_collect_info_title yields a message ending in :id/text_click_collect_info_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching other exception types will not intercept
    // a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
