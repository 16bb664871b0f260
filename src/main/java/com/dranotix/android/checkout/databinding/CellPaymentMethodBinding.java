/*
 * Binds the views of the payment-method cell layout to typed final fields, so callers reach each
 * child without repeating id lookups. A binding comes either from inflate, which builds the layout
 * and passes its root to bind, or from bind on a view tree that already exists. bind checks every
 * required child and throws if any is absent, so a returned binding never holds a null field. The
 * root view fills two fields: the private rootView and the public
 * constraintPaymentMethodContainer.
 */
package com.dranotix.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.checkout.R;

public final class CellPaymentMethodBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the very same object as
   * constraintPaymentMethodContainer, because bind stores the root under both names.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintPaymentMethodContainer;

  @NonNull
  public final FrameLayout containerPaymentMethod;

  @NonNull
  public final FrameLayout containerPaymentMethodIcon;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final ImageView ivSelectedMethod;

  @NonNull
  public final TextView textPaymentMethodDescription;

  @NonNull
  public final TextView tvName;

  private CellPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintPaymentMethodContainer,
      @NonNull FrameLayout containerPaymentMethod,
      @NonNull FrameLayout containerPaymentMethodIcon, @NonNull ImageView ivPaymentMethod,
      @NonNull ImageView ivSelectedMethod, @NonNull TextView textPaymentMethodDescription,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.constraintPaymentMethodContainer = constraintPaymentMethodContainer;
    this.containerPaymentMethod = containerPaymentMethod;
    this.containerPaymentMethodIcon = containerPaymentMethodIcon;
    this.ivPaymentMethod = ivPaymentMethod;
    this.ivSelectedMethod = ivSelectedMethod;
    this.textPaymentMethodDescription = textPaymentMethodDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of parent, while parent still supplies the layout params. bind needs that root, so attaching
    // is done by hand afterwards.
    View root = inflater.inflate(R.layout.cell_payment_method, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is taken directly rather than looked up by id, and it is cast before any lookup.
      // A root that is not a ConstraintLayout therefore fails with ClassCastException before any
      // missing-view check can run.
      ConstraintLayout constraintPaymentMethodContainer = (ConstraintLayout) rootView;

      id = R.id.container_payment_method;
      FrameLayout containerPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentMethod == null) {
        break missingId;
      }

      id = R.id.container_payment_method_icon;
      FrameLayout containerPaymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.iv_payment_method;
      ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.iv_selected_method;
      ImageView ivSelectedMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedMethod == null) {
        break missingId;
      }

      id = R.id.text_payment_method_description;
      TextView textPaymentMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentMethodDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CellPaymentMethodBinding((ConstraintLayout) rootView, constraintPaymentMethodContainer,
          containerPaymentMethod, containerPaymentMethodIcon, ivPaymentMethod, ivSelectedMethod,
          textPaymentMethodDescription, tvName);
    }
    // Reached only through a break, and id still holds the first id whose lookup came back null.
    // For example, if iv_payment_method is absent, the message ends with its full resource name,
    // of the form package:id/iv_payment_method. Any views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
