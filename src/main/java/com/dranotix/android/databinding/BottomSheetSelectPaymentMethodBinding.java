/*
 * Binds the bottom_sheet_select_payment_method layout to typed references: an indicator ImageView,
 * a RecyclerView of payment methods and a title TextView. The ConstraintLayout root is also
 * exposed as constraintSelectPaymentMethodContainer. Both inflate overloads create the tree from
 * the layout resource and funnel into bind. bind casts the root first, then resolves the three
 * children in order, and builds the holder only when all exist. Otherwise it throws a
 * NullPointerException naming the first ID not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

/**
 * All fields are final and set once in the private constructor, so each bind returns a new holder
 * that never changes.
 */
public final class BottomSheetSelectPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field does not refer to a separate child view. bind stores the root itself here, so it is
   * identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintSelectPaymentMethodContainer;

  @NonNull
  public final ImageView imageSelectPaymentMethodIndicator;

  @NonNull
  public final RecyclerView recycleSelectPaymentMethods;

  @NonNull
  public final TextView textSelectPaymentMethodTitle;

  /**
   * Only bind calls this constructor, and it does so after every lookup has returned non-null.
   */
  private BottomSheetSelectPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSelectPaymentMethodContainer,
      @NonNull ImageView imageSelectPaymentMethodIndicator,
      @NonNull RecyclerView recycleSelectPaymentMethods,
      @NonNull TextView textSelectPaymentMethodTitle) {
    this.rootView = rootView;
    this.constraintSelectPaymentMethodContainer = constraintSelectPaymentMethodContainer;
    this.imageSelectPaymentMethodIndicator = imageSelectPaymentMethodIndicator;
    this.recycleSelectPaymentMethods = recycleSelectPaymentMethods;
    this.textSelectPaymentMethodTitle = textSelectPaymentMethodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The caller must attach getRoot() itself, and the root's layout_*
   * attributes have no container to resolve against.
   */
  @NonNull
  public static BottomSheetSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater: parent only supplies layout parameters, and
    // the addView below attaches, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.bottom_sheet_select_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectPaymentMethodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The cast comes before any ID is assigned or looked up, so a root that is not a
      // ConstraintLayout fails with ClassCastException even when all children exist. The
      // missing-view path below never reports this case.
      ConstraintLayout constraintSelectPaymentMethodContainer = (ConstraintLayout) rootView;

      id = R.id.image_select_payment_method_indicator;
      ImageView imageSelectPaymentMethodIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectPaymentMethodIndicator == null) {
        break missingId;
      }

      // The list is only located here. bind sets no adapter or layout manager, so the caller must
      // supply them.
      id = R.id.recycle_select_payment_methods;
      RecyclerView recycleSelectPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (recycleSelectPaymentMethods == null) {
        break missingId;
      }

      id = R.id.text_select_payment_method_title;
      TextView textSelectPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSelectPaymentMethodTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the container captured at the top
      // of the block, so both fields hold the same object.
      return new BottomSheetSelectPaymentMethodBinding((ConstraintLayout) rootView,
          constraintSelectPaymentMethodContainer, imageSelectPaymentMethodIndicator,
          recycleSelectPaymentMethods, textSelectPaymentMethodTitle);
    }
    // id keeps the ID whose lookup failed. For example, an absent recycle_select_payment_methods
    // yields a message ending in :id/recycle_select_payment_methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
