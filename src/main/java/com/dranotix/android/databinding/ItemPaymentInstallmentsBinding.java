/*
 * Binds a layout that is inflated straight into a container the caller supplies, so that container
 * becomes the binding root. The only inflate overload requires the parent, inflates
 * R.layout.item_payment_installments into it with attachment, then runs bind on the parent. bind
 * resolves nine ids: two FrameLayout containers, two Groups, four image icons and a TextView. The
 * fields form two parallel sets, each with a container, a Group, an icon and an info icon. The
 * object is built only after every lookup succeeds.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class ItemPaymentInstallmentsBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was passed in, not a view created by
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout containerPaymentInstallmentsTabby;

  @NonNull
  public final FrameLayout containerPaymentInstallmentsTamara;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling one
   * Group shows or hides its whole set together.
   */
  @NonNull
  public final Group groupTabby;

  @NonNull
  public final Group groupTamara;

  @NonNull
  public final AppCompatImageView iconPaymentInstallmentsTabby;

  @NonNull
  public final AppCompatImageView iconPaymentInstallmentsTabbyInfo;

  @NonNull
  public final AppCompatImageView iconPaymentInstallmentsTamara;

  @NonNull
  public final AppCompatImageView iconPaymentInstallmentsTamaraInfo;

  @NonNull
  public final TextView textInstallPayments;

  private ItemPaymentInstallmentsBinding(@NonNull View rootView,
      @NonNull FrameLayout containerPaymentInstallmentsTabby,
      @NonNull FrameLayout containerPaymentInstallmentsTamara, @NonNull Group groupTabby,
      @NonNull Group groupTamara, @NonNull AppCompatImageView iconPaymentInstallmentsTabby,
      @NonNull AppCompatImageView iconPaymentInstallmentsTabbyInfo,
      @NonNull AppCompatImageView iconPaymentInstallmentsTamara,
      @NonNull AppCompatImageView iconPaymentInstallmentsTamaraInfo,
      @NonNull TextView textInstallPayments) {
    this.rootView = rootView;
    this.containerPaymentInstallmentsTabby = containerPaymentInstallmentsTabby;
    this.containerPaymentInstallmentsTamara = containerPaymentInstallmentsTamara;
    this.groupTabby = groupTabby;
    this.groupTamara = groupTamara;
    this.iconPaymentInstallmentsTabby = iconPaymentInstallmentsTabby;
    this.iconPaymentInstallmentsTabbyInfo = iconPaymentInstallmentsTabbyInfo;
    this.iconPaymentInstallmentsTamara = iconPaymentInstallmentsTamara;
    this.iconPaymentInstallmentsTamaraInfo = iconPaymentInstallmentsTamaraInfo;
    this.textInstallPayments = textInstallPayments;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload, because the content needs an existing ViewGroup to be
   * inflated into.
   */
  @NonNull
  public static ItemPaymentInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because the annotation alone does not stop a null argument at runtime;
    // the message names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the content to parent itself, so nothing is added by hand
    // as in the overloads that take attachToParent.
    inflater.inflate(R.layout.item_payment_installments, parent);
    // Binds parent rather than the inflated result, so the lookups cover every child of parent,
    // including views it held before this call.
    return bind(parent);
  }

  @NonNull
  public static ItemPaymentInstallmentsBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with id naming it.
    int id;
    missingId: {
      // Checked in this order. If both containers are found but the first Group id is absent, id
      // holds that Group's id, the message names it, and the four icons and the text are never
      // searched.
      id = R.id.container_payment_installments_tabby;
      FrameLayout containerPaymentInstallmentsTabby = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentInstallmentsTabby == null) {
        break missingId;
      }

      id = R.id.container_payment_installments_tamara;
      FrameLayout containerPaymentInstallmentsTamara = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentInstallmentsTamara == null) {
        break missingId;
      }

      id = R.id.group_tabby;
      Group groupTabby = ViewBindings.findChildViewById(rootView, id);
      if (groupTabby == null) {
        break missingId;
      }

      id = R.id.group_tamara;
      Group groupTamara = ViewBindings.findChildViewById(rootView, id);
      if (groupTamara == null) {
        break missingId;
      }

      id = R.id.icon_payment_installments_tabby;
      AppCompatImageView iconPaymentInstallmentsTabby = ViewBindings.findChildViewById(rootView, id);
      if (iconPaymentInstallmentsTabby == null) {
        break missingId;
      }

      id = R.id.icon_payment_installments_tabby_info;
      AppCompatImageView iconPaymentInstallmentsTabbyInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconPaymentInstallmentsTabbyInfo == null) {
        break missingId;
      }

      id = R.id.icon_payment_installments_tamara;
      AppCompatImageView iconPaymentInstallmentsTamara = ViewBindings.findChildViewById(rootView, id);
      if (iconPaymentInstallmentsTamara == null) {
        break missingId;
      }

      id = R.id.icon_payment_installments_tamara_info;
      AppCompatImageView iconPaymentInstallmentsTamaraInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconPaymentInstallmentsTamaraInfo == null) {
        break missingId;
      }

      id = R.id.text_install_payments;
      TextView textInstallPayments = ViewBindings.findChildViewById(rootView, id);
      if (textInstallPayments == null) {
        break missingId;
      }

      // rootView is passed through without a cast, since the field is a plain View and may be any
      // parent type.
      return new ItemPaymentInstallmentsBinding(rootView, containerPaymentInstallmentsTabby,
          containerPaymentInstallmentsTamara, groupTabby, groupTamara,
          iconPaymentInstallmentsTabby, iconPaymentInstallmentsTabbyInfo,
          iconPaymentInstallmentsTamara, iconPaymentInstallmentsTamaraInfo, textInstallPayments);
    }
    // The id saved at the failing step becomes a full resource name, so the message shows which of
    // the nine views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
