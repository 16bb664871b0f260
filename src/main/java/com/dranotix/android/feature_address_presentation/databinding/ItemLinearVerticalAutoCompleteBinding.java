/*
 * Gives typed access to the views of the item_linear_vertical_auto_complete layout, rooted in a
 * LinearLayout. inflate expands the layout and calls bind, which finds three children beneath the
 * root in order, stops at the first one missing and reports its resource name, and otherwise
 * returns a holder with fixed references to the root and those children.
 */
package com.dranotix.android.feature_address_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.feature_address_presentation.R;

@SuppressWarnings("ALL")
public final class ItemLinearVerticalAutoCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayoutItem;

  @NonNull
  public final TextView textViewPlaceName;

  @NonNull
  public final View viewSeparator;

  private ItemLinearVerticalAutoCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeLayoutItem, @NonNull TextView textViewPlaceName,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.relativeLayoutItem = relativeLayoutItem;
    this.textViewPlaceName = textViewPlaceName;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinearVerticalAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinearVerticalAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflated root, not parent, comes back; parent only lends
    // its layout params.
    View root = inflater.inflate(R.layout.item_linear_vertical_auto_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinearVerticalAutoCompleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.relativeLayoutItem;
      RelativeLayout relativeLayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutItem == null) {
        break missingId;
      }

      id = R.id.textViewPlaceName;
      TextView textViewPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaceName == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      // Held as a plain View, so any view type with this id is accepted; only its absence fails.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of the wrong type
      // fails with ClassCastException, not with the missing-view message.
      return new ItemLinearVerticalAutoCompleteBinding((LinearLayout) rootView,
          relativeLayoutItem, textViewPlaceName, viewSeparator);
    }
    // The break leaves id at the last value tried, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
