/*
 * Wraps the quantity bottom sheet layout, giving typed access to its header, its done button and a
 * NumberPicker inside a ConstraintLayout root. inflate builds the view tree and passes it to bind.
 * bind resolves the three children by id in order and throws, naming the first one that is
 * missing.
 */
package com.dranotix.android.cart_common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.cart_common_presentation.R;
import com.dranotix.android.common_presentation.views.BaseSmallDialogHeader;

public final class BottomSheetQuantityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The header is a custom view type from the common presentation module. bind only checks that a
   * view with this id exists under the root and assigns it as this type.
   */
  @NonNull
  public final BaseSmallDialogHeader headerQuantityNumber;

  @NonNull
  public final Button quantityDoneButton;

  @NonNull
  public final NumberPicker quantityNumberPicker;

  /**
   * Only bind calls this constructor, and only after all three children have been found.
   */
  private BottomSheetQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseSmallDialogHeader headerQuantityNumber, @NonNull Button quantityDoneButton,
      @NonNull NumberPicker quantityNumberPicker) {
    this.rootView = rootView;
    this.headerQuantityNumber = headerQuantityNumber;
    this.quantityDoneButton = quantityDoneButton;
    this.quantityNumberPicker = quantityNumberPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so that bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_quantity, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException, so callers without a
    // parent must pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetQuantityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Because the checks run header, button, picker, a layout missing both the button and the
    // picker reports only quantity_done_button.
    missingId: {
      id = R.id.header_quantity_number;
      BaseSmallDialogHeader headerQuantityNumber = ViewBindings.findChildViewById(rootView, id);
      if (headerQuantityNumber == null) {
        break missingId;
      }

      id = R.id.quantity_done_button;
      Button quantityDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (quantityDoneButton == null) {
        break missingId;
      }

      id = R.id.quantity_number_picker;
      NumberPicker quantityNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (quantityNumberPicker == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new BottomSheetQuantityBinding((ConstraintLayout) rootView, headerQuantityNumber,
          quantityDoneButton, quantityNumberPicker);
    }
    // Turns the failed integer id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
