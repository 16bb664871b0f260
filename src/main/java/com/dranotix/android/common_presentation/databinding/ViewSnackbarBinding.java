/*
 * Binds the snackbar layout: a RelativeLayout root plus two text views. The root is also exposed
 * as layoutWishListView, so those two fields always hold the same object. inflate builds the view
 * detached and adds it to parent on request. bind casts the root first, then looks up the two
 * texts and throws naming any that is missing.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

public final class ViewSnackbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is set from the root itself in bind, so it is the same instance getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutWishListView;

  @NonNull
  public final TextView textProductAddedNotification;

  @NonNull
  public final TextView textWishListButton;

  private ViewSnackbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutWishListView,
      @NonNull TextView textProductAddedNotification, @NonNull TextView textWishListButton) {
    this.rootView = rootView;
    this.layoutWishListView = layoutWishListView;
    this.textProductAddedNotification = textProductAddedNotification;
    this.textWishListButton = textWishListButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; with attachToParent set to true, parent must be
    // non-null for the add below.
    View root = inflater.inflate(R.layout.view_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSnackbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before missing children are checked.
      RelativeLayout layoutWishListView = (RelativeLayout) rootView;

      id = R.id.textProductAddedNotification;
      TextView textProductAddedNotification = ViewBindings.findChildViewById(rootView, id);
      if (textProductAddedNotification == null) {
        break missingId;
      }

      // If the notification text was found but this view is absent, id now holds
      // R.id.textWishListButton and the exception below names it.
      id = R.id.textWishListButton;
      TextView textWishListButton = ViewBindings.findChildViewById(rootView, id);
      if (textWishListButton == null) {
        break missingId;
      }

      return new ViewSnackbarBinding((RelativeLayout) rootView, layoutWishListView,
          textProductAddedNotification, textWishListButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
