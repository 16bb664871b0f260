/*
 * Binds the saved card cell: inflate creates R.layout.cell_saved_card and bind pulls the card type
 * icon, the delete icon and the card number text into final fields by id. clItem is the root view
 * itself, so clItem and getRoot return the same object.
 */
package com.dranotix.android.databinding;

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

import com.dranotix.android.R;

/**
 * Only the static inflate and bind factories create instances; the private constructor assumes
 * every argument was already null-checked.
 */
@SuppressWarnings("all")
public final class CellSavedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCardNumber;

  private CellSavedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivCardType, @NonNull ImageView ivDelete,
      @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivCardType = ivCardType;
    this.ivDelete = ivDelete;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_saved_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSavedCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, so it must be a ConstraintLayout; any other root type
      // fails with ClassCastException before any id is checked.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_card_type;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      return new CellSavedCardBinding((ConstraintLayout) rootView, clItem, ivCardType, ivDelete,
          tvCardNumber);
    }
    // Reached only through a break, when id holds the first of iv_card_type, iv_delete and
    // tv_card_number whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
