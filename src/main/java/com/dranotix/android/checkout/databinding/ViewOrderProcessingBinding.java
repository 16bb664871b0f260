/*
 * Maps the view_order_processing layout onto two required text views. inflate creates the layout
 * unattached, adds it to a parent on request, and passes it to bind. bind returns a binding only
 * if both ids resolve; otherwise it throws, naming the absent view.
 */
package com.dranotix.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.checkout.R;

public final class ViewOrderProcessingBinding implements ViewBinding {
  /**
   * Returned by getRoot. Neither child is the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmationOrderStatus;

  @NonNull
  public final TextView confirmationOrderStatusTitle;

  private ViewOrderProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmationOrderStatus, @NonNull TextView confirmationOrderStatusTitle) {
    this.rootView = rootView;
    this.confirmationOrderStatus = confirmationOrderStatus;
    this.confirmationOrderStatusTitle = confirmationOrderStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the bound root is the layout root. The parent is used only
    // when attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.view_order_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderProcessingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so if both views are missing the exception names confirmation_order_status.
      id = R.id.confirmation_order_status;
      TextView confirmationOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (confirmationOrderStatus == null) {
        break missingId;
      }

      id = R.id.confirmation_order_status_title;
      TextView confirmationOrderStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationOrderStatusTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up. It must be a ConstraintLayout.
      return new ViewOrderProcessingBinding((ConstraintLayout) rootView, confirmationOrderStatus,
          confirmationOrderStatusTitle);
    }
    // id keeps the value of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
