/*
 * Binds the search bar item layout. inflate loads it, and bind resolves its text view and icon by
 * ID before the private constructor stores them with the root. If either child is absent, bind
 * throws a NullPointerException, so an instance always carries both.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

public final class ItemSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById returns a generic type. A view with this ID that is not a TextView fails
   * with ClassCastException at the assignment in bind, not with the missing-view error.
   */
  @NonNull
  public final TextView itemSearchBar;

  @NonNull
  public final ImageView itemSearchIcon;

  private ItemSearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemSearchBar,
      @NonNull ImageView itemSearchIcon) {
    this.rootView = rootView;
    this.itemSearchBar = itemSearchBar;
    this.itemSearchIcon = itemSearchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item itself rather than the parent. A true
    // attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The bar is checked before the icon, so if both are absent the message names
      // item_search_bar.
      id = R.id.item_search_bar;
      TextView itemSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchBar == null) {
        break missingId;
      }

      id = R.id.item_search_icon;
      ImageView itemSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchIcon == null) {
        break missingId;
      }

      // The root is cast only at this point, after both lookups succeeded. A non-ConstraintLayout
      // root throws ClassCastException here.
      return new ItemSearchBarBinding((ConstraintLayout) rootView, itemSearchBar, itemSearchIcon);
    }
    // id is still the ID whose lookup returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
