/*
 * Gives typed access to the item_linear_vertical_brand layout. inflate builds the tree and bind
 * casts the root, then searches below it for three required views before building an immutable
 * holder. rootView and linearLayoutItem refer to the same LinearLayout. A missing view stops
 * binding with a NullPointerException carrying that view's resource name.
 */
package com.dranotix.android.databinding;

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

import com.dranotix.android.R;

public final class ItemLinearVerticalBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutItem;

  @NonNull
  public final RelativeLayout relativeLayoutItem;

  @NonNull
  public final TextView textViewItem;

  @NonNull
  public final View viewSpace;

  private ItemLinearVerticalBrandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutItem, @NonNull RelativeLayout relativeLayoutItem,
      @NonNull TextView textViewItem, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.linearLayoutItem = linearLayoutItem;
    this.relativeLayoutItem = relativeLayoutItem;
    this.textViewItem = textViewItem;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinearVerticalBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinearVerticalBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_linear_vertical_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinearVerticalBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup here. A root that is not a LinearLayout therefore
      // throws ClassCastException before missing views are checked, unlike files that cast only at
      // construction.
      LinearLayout linearLayoutItem = (LinearLayout) rootView;

      RelativeLayout relativeLayoutItem = ViewBindings.findChildViewById(rootView,
          R.id.relativeLayoutItem);
      if (relativeLayoutItem == null) {
        id = R.id.relativeLayoutItem;
        break missingId;
      }

      TextView textViewItem = ViewBindings.findChildViewById(rootView, R.id.textViewItem);
      if (textViewItem == null) {
        id = R.id.textViewItem;
        break missingId;
      }

      // viewSpace is kept as a plain View. It is the last required lookup, so passing this check
      // leads straight to the return.
      View viewSpace = ViewBindings.findChildViewById(rootView, R.id.viewSpace);
      if (viewSpace == null) {
        id = R.id.viewSpace;
        break missingId;
      }

      return new ItemLinearVerticalBrandBinding((LinearLayout) rootView, linearLayoutItem,
          relativeLayoutItem, textViewItem, viewSpace);
    }
    // getResourceName turns the id into a readable name, for example ending in id/textViewItem,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
