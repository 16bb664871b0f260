/*
 * Binds the item_linear_horizontal_variant_option_size layout. inflate builds the tree and bind
 * finds six views by id under the root, then stores them with the root in an immutable holder.
 * Here linearLayoutItem is searched for instead of being the root, so it and rootView are separate
 * views. The root is cast to LinearLayout only when constructing the result, after every lookup
 * has passed.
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

public final class ItemLinearHorizontalVariantOptionSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewNotifyMeBell;

  @NonNull
  public final LinearLayout linearLayoutItem;

  @NonNull
  public final RelativeLayout relativeLayoutItem;

  @NonNull
  public final RelativeLayout relativeLayoutItemBackground;

  @NonNull
  public final TextView textViewItem;

  @NonNull
  public final TextView textViewStock;

  private ItemLinearHorizontalVariantOptionSizeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewNotifyMeBell, @NonNull LinearLayout linearLayoutItem,
      @NonNull RelativeLayout relativeLayoutItem,
      @NonNull RelativeLayout relativeLayoutItemBackground, @NonNull TextView textViewItem,
      @NonNull TextView textViewStock) {
    this.rootView = rootView;
    this.imageViewNotifyMeBell = imageViewNotifyMeBell;
    this.linearLayoutItem = linearLayoutItem;
    this.relativeLayoutItem = relativeLayoutItem;
    this.relativeLayoutItemBackground = relativeLayoutItemBackground;
    this.textViewItem = textViewItem;
    this.textViewStock = textViewStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinearHorizontalVariantOptionSizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinearHorizontalVariantOptionSizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own top view for bind. Attaching is done
    // afterwards through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_linear_horizontal_variant_option_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinearHorizontalVariantOptionSizeBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found sets id and leaves the block. For example, if
    // relativeLayoutItemBackground is absent, id becomes its resource id and textViewItem and
    // textViewStock are never searched.
    missingId: {
      ImageView imageViewNotifyMeBell = ViewBindings.findChildViewById(rootView,
          R.id.imageViewNotifyMeBell);
      if (imageViewNotifyMeBell == null) {
        id = R.id.imageViewNotifyMeBell;
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's children and their descendants, so
      // this result is never the root itself, even though both are LinearLayouts.
      LinearLayout linearLayoutItem = ViewBindings.findChildViewById(rootView,
          R.id.linearLayoutItem);
      if (linearLayoutItem == null) {
        id = R.id.linearLayoutItem;
        break missingId;
      }

      RelativeLayout relativeLayoutItem = ViewBindings.findChildViewById(rootView,
          R.id.relativeLayoutItem);
      if (relativeLayoutItem == null) {
        id = R.id.relativeLayoutItem;
        break missingId;
      }

      RelativeLayout relativeLayoutItemBackground = ViewBindings.findChildViewById(rootView,
          R.id.relativeLayoutItemBackground);
      if (relativeLayoutItemBackground == null) {
        id = R.id.relativeLayoutItemBackground;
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

      // The cast to LinearLayout throws ClassCastException if the root has another type. That can
      // happen only once all six views were found.
      return new ItemLinearHorizontalVariantOptionSizeBinding((LinearLayout) rootView,
          imageViewNotifyMeBell, linearLayoutItem, relativeLayoutItem, relativeLayoutItemBackground,
          textViewItem, textViewStock);
    }
    // The resource name, in package:type/entry form, identifies which required view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
