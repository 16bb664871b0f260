/*
 * Provides typed references to the six views of the item_linear_horizontal_variant_option_color
 * layout. inflate creates the tree and bind resolves each view by id beneath the root. Unlike some
 * sibling layouts, none of the six fields is the root itself, and the root is cast to LinearLayout
 * only when the binding is constructed. A missing view stops binding with a NullPointerException
 * naming its id.
 */
package com.dranotix.android.databinding;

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

import com.dranotix.android.R;

public final class ItemLinearHorizontalVariantOptionColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewItem;

  @NonNull
  public final ImageView imageViewNotifyMeBell;

  @NonNull
  public final LinearLayout linearLayoutItemOption;

  @NonNull
  public final RelativeLayout relativeLayoutItem;

  @NonNull
  public final TextView textViewItem;

  @NonNull
  public final TextView textViewStock;

  private ItemLinearHorizontalVariantOptionColorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewItem, @NonNull ImageView imageViewNotifyMeBell,
      @NonNull LinearLayout linearLayoutItemOption, @NonNull RelativeLayout relativeLayoutItem,
      @NonNull TextView textViewItem, @NonNull TextView textViewStock) {
    this.rootView = rootView;
    this.imageViewItem = imageViewItem;
    this.imageViewNotifyMeBell = imageViewNotifyMeBell;
    this.linearLayoutItemOption = linearLayoutItemOption;
    this.relativeLayoutItem = relativeLayoutItem;
    this.textViewItem = textViewItem;
    this.textViewStock = textViewStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinearHorizontalVariantOptionColorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinearHorizontalVariantOptionColorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so root is the layout's own top view. When attachToParent
    // is true it is added to parent explicitly, which then must be non-null.
    View root = inflater.inflate(R.layout.item_linear_horizontal_variant_option_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinearHorizontalVariantOptionColorBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order listed, and the first null sets id and breaks out. For
    // example, if both textViewItem and textViewStock are absent, only textViewItem is reported.
    // Falling through to the return requires all six lookups to succeed.
    missingId: {
      ImageView imageViewItem = ViewBindings.findChildViewById(rootView, R.id.imageViewItem);
      if (imageViewItem == null) {
        id = R.id.imageViewItem;
        break missingId;
      }

      ImageView imageViewNotifyMeBell = ViewBindings.findChildViewById(rootView,
          R.id.imageViewNotifyMeBell);
      if (imageViewNotifyMeBell == null) {
        id = R.id.imageViewNotifyMeBell;
        break missingId;
      }

      LinearLayout linearLayoutItemOption = ViewBindings.findChildViewById(rootView,
          R.id.linearLayoutItemOption);
      if (linearLayoutItemOption == null) {
        id = R.id.linearLayoutItemOption;
        break missingId;
      }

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

      TextView textViewStock = ViewBindings.findChildViewById(rootView, R.id.textViewStock);
      if (textViewStock == null) {
        id = R.id.textViewStock;
        break missingId;
      }

      // The root cast happens only here, after all six lookups succeed. A missing view is
      // therefore reported before a wrong root type would raise ClassCastException.
      return new ItemLinearHorizontalVariantOptionColorBinding((LinearLayout) rootView,
          imageViewItem, imageViewNotifyMeBell, linearLayoutItemOption, relativeLayoutItem,
          textViewItem, textViewStock);
    }
    // getResourceName gives the id's full name, so the message points to the exact missing view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
