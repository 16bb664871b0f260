/*
 * Maps the view_last_card layout onto typed fields, one of which is a nested binding for an
 * included layout. inflate creates the view detached, attaches it to a parent when asked, and
 * calls bind. bind finds the include by id and binds it through CellPaymentMethodBinding.bind
 * before checking the remaining two children. A missing id ends in a NullPointerException naming
 * it.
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
import com.dranotix.android.common_presentation.views.BaseTextInputField;

public final class ViewLastCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object, not a view: the include's own children are reached through it.
   */
  @NonNull
  public final CellPaymentMethodBinding layoutPaymentMethod;

  @NonNull
  public final TextView textCvcError;

  @NonNull
  public final BaseTextInputField textInputCvv;

  private ViewLastCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CellPaymentMethodBinding layoutPaymentMethod, @NonNull TextView textCvcError,
      @NonNull BaseTextInputField textInputCvv) {
    this.rootView = rootView;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.textCvcError = textCvcError;
    this.textInputCvv = textInputCvv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLastCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLastCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_last_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLastCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.layout_payment_method;
      View layoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so its own checks run before text_cvc_error
      // is looked up.
      CellPaymentMethodBinding binding_layoutPaymentMethod = CellPaymentMethodBinding.bind(layoutPaymentMethod);

      id = R.id.text_cvc_error;
      TextView textCvcError = ViewBindings.findChildViewById(rootView, id);
      if (textCvcError == null) {
        break missingId;
      }

      id = R.id.text_input_cvv;
      // A project view class. The lookup returns it typed, so a different class under this id
      // would fail with a ClassCastException.
      BaseTextInputField textInputCvv = ViewBindings.findChildViewById(rootView, id);
      if (textInputCvv == null) {
        break missingId;
      }

      return new ViewLastCardBinding((ConstraintLayout) rootView, binding_layoutPaymentMethod,
          textCvcError, textInputCvv);
    }
    // id holds whichever lookup failed last, for example R.id.text_input_cvv if only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
