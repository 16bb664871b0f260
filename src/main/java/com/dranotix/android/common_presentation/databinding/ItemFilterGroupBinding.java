/*
 * Binds the item_filter_group layout: a LinearLayout root holding an arrow image, a text view and
 * a grey separator view. inflate creates the row without attaching it, optionally adds it to
 * parent, and passes the root to bind. bind resolves the three children by id in order, and only
 * then casts the root and builds the instance.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.views.separator.ViewSeparatorGrey;

public final class ItemFilterGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageArrowItem;

  @NonNull
  public final TextView textItem;

  @NonNull
  public final ViewSeparatorGrey viewSeparator;

  private ItemFilterGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageArrowItem, @NonNull TextView textItem,
      @NonNull ViewSeparatorGrey viewSeparator) {
    this.rootView = rootView;
    this.imageArrowItem = imageArrowItem;
    this.textItem = textItem;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; it must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_filter_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterGroupBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both imageArrowItem and viewSeparator are missing, the error names imageArrowItem,
      // because it is checked first.
      id = R.id.imageArrowItem;
      ImageView imageArrowItem = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowItem == null) {
        break missingId;
      }

      id = R.id.textItem;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      // A view under this id that is not a ViewSeparatorGrey throws ClassCastException here rather
      // than reaching the break.
      ViewSeparatorGrey viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemFilterGroupBinding((LinearLayout) rootView, imageArrowItem, textItem,
          viewSeparator);
    }
    // id holds the value set by the lookup that broke out; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
