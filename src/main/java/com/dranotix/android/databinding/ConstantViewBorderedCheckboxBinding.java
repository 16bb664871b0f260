/*
 * Binds the bordered checkbox layout: inflate creates R.layout.constant_view_bordered_checkbox and
 * bind locates the check image, the checkbox text, and the LinearLayout and RelativeLayout that
 * hold them. Both container fields are found by id lookups, like the leaf views, while getRoot
 * returns the LinearLayout root.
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

/**
 * The private constructor keeps creation inside bind, where all four children have been checked
 * for null.
 */
@SuppressWarnings("all")
public final class ConstantViewBorderedCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCheckbox;

  @NonNull
  public final LinearLayout linearLayoutCheckbox;

  @NonNull
  public final RelativeLayout relativeLayoutItem;

  @NonNull
  public final TextView textViewCheckbox;

  private ConstantViewBorderedCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCheckbox, @NonNull LinearLayout linearLayoutCheckbox,
      @NonNull RelativeLayout relativeLayoutItem, @NonNull TextView textViewCheckbox) {
    this.rootView = rootView;
    this.imageViewCheckbox = imageViewCheckbox;
    this.linearLayoutCheckbox = linearLayoutCheckbox;
    this.relativeLayoutItem = relativeLayoutItem;
    this.textViewCheckbox = textViewCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstantViewBorderedCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root gets no layout parameters from a container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstantViewBorderedCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.constant_view_bordered_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstantViewBorderedCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // The order imageViewCheckbox, linearLayoutCheckbox, relativeLayoutItem, textViewCheckbox
    // decides which id is reported when several are absent.
    missingId: {
      id = R.id.imageViewCheckbox;
      ImageView imageViewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckbox == null) {
        break missingId;
      }

      id = R.id.linearLayoutCheckbox;
      LinearLayout linearLayoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCheckbox == null) {
        break missingId;
      }

      id = R.id.relativeLayoutItem;
      RelativeLayout relativeLayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutItem == null) {
        break missingId;
      }

      id = R.id.textViewCheckbox;
      TextView textViewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckbox == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so the layout's root must be that type or a
      // ClassCastException follows.
      return new ConstantViewBorderedCheckboxBinding((LinearLayout) rootView, imageViewCheckbox,
          linearLayoutCheckbox, relativeLayoutItem, textViewCheckbox);
    }
    // The NullPointerException carries the resource name, so a layout that lacks a view is
    // reported by that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
