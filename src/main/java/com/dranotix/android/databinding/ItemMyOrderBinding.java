/*
 * Gives typed access to the views of the R.layout.item_my_order layout: a LinearLayout root and
 * twelve children. Both inflate overloads build the layout and pass its root to bind. bind looks
 * the children up one after another and stops at the first absent one, naming it in a
 * NullPointerException. The private constructor is called only after all twelve are found, so a
 * caller holding an ItemMyOrderBinding can use every field without null checks. The fields are
 * final and set once, so the binding holds no other state.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;

public final class ItemMyOrderBinding implements ViewBinding {
  /**
   * Private so that callers go through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArtButtonView buttonCancelOrder;

  @NonNull
  public final ArtButtonView buttonViewOrder;

  @NonNull
  public final LinearLayout layoutDeliveryMethod;

  @NonNull
  public final LinearLayout layoutDeliveryTimeSlot;

  @NonNull
  public final LinearLayout lytButtons;

  /**
   * Only located here; this class attaches no adapter or layout manager, which is left to whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final TextView textDeliveryDetail;

  @NonNull
  public final TextView textDeliverySlot;

  @NonNull
  public final TextView textExpectedShipping;

  @NonNull
  public final TextView textOrderDate;

  @NonNull
  public final TextView textOrderReference;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View viewDelivered;

  /**
   * Private, so instances come only from bind, and that is what guarantees the non-null fields.
   */
  private ItemMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ArtButtonView buttonCancelOrder, @NonNull ArtButtonView buttonViewOrder,
      @NonNull LinearLayout layoutDeliveryMethod, @NonNull LinearLayout layoutDeliveryTimeSlot,
      @NonNull LinearLayout lytButtons, @NonNull RecyclerView recyclerViewProducts,
      @NonNull TextView textDeliveryDetail, @NonNull TextView textDeliverySlot,
      @NonNull TextView textExpectedShipping, @NonNull TextView textOrderDate,
      @NonNull TextView textOrderReference, @NonNull View viewDelivered) {
    this.rootView = rootView;
    this.buttonCancelOrder = buttonCancelOrder;
    this.buttonViewOrder = buttonViewOrder;
    this.layoutDeliveryMethod = layoutDeliveryMethod;
    this.layoutDeliveryTimeSlot = layoutDeliveryTimeSlot;
    this.lytButtons = lytButtons;
    this.recyclerViewProducts = recyclerViewProducts;
    this.textDeliveryDetail = textDeliveryDetail;
    this.textDeliverySlot = textDeliverySlot;
    this.textExpectedShipping = textExpectedShipping;
    this.textOrderDate = textOrderDate;
    this.textOrderReference = textOrderReference;
    this.viewDelivered = viewDelivered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the returned root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants attaching, so the parent is
    // used only to build layout params.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with id naming it.
    int id;
    missingId: {
      // If both buttons exist but layoutDeliveryMethod does not, the third lookup breaks out with
      // id equal to R.id.layoutDeliveryMethod, and the remaining nine are never searched.
      id = R.id.buttonCancelOrder;
      ArtButtonView buttonCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelOrder == null) {
        break missingId;
      }

      id = R.id.buttonViewOrder;
      ArtButtonView buttonViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewOrder == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryMethod;
      LinearLayout layoutDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryTimeSlot;
      LinearLayout layoutDeliveryTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryTimeSlot == null) {
        break missingId;
      }

      id = R.id.lytButtons;
      LinearLayout lytButtons = ViewBindings.findChildViewById(rootView, id);
      if (lytButtons == null) {
        break missingId;
      }

      id = R.id.recyclerViewProducts;
      RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      id = R.id.textDeliveryDetail;
      TextView textDeliveryDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryDetail == null) {
        break missingId;
      }

      id = R.id.textDeliverySlot;
      TextView textDeliverySlot = ViewBindings.findChildViewById(rootView, id);
      if (textDeliverySlot == null) {
        break missingId;
      }

      id = R.id.textExpectedShipping;
      TextView textExpectedShipping = ViewBindings.findChildViewById(rootView, id);
      if (textExpectedShipping == null) {
        break missingId;
      }

      id = R.id.textOrderDate;
      TextView textOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (textOrderDate == null) {
        break missingId;
      }

      id = R.id.textOrderReference;
      TextView textOrderReference = ViewBindings.findChildViewById(rootView, id);
      if (textOrderReference == null) {
        break missingId;
      }

      id = R.id.viewDelivered;
      View viewDelivered = ViewBindings.findChildViewById(rootView, id);
      if (viewDelivered == null) {
        break missingId;
      }

      // All twelve lookups have passed at this point; the root cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      return new ItemMyOrderBinding((LinearLayout) rootView, buttonCancelOrder, buttonViewOrder,
          layoutDeliveryMethod, layoutDeliveryTimeSlot, lytButtons, recyclerViewProducts,
          textDeliveryDetail, textDeliverySlot, textExpectedShipping, textOrderDate,
          textOrderReference, viewDelivered);
    }
    // The int id kept from the failed step is converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
