/*
 * Holds typed references to the views of the order summary layout so callers can set texts and
 * show or hide sections without repeated id lookups. A binding is created in one of two ways:
 * inflate adds the layout's views straight into a given parent and then binds that parent, or bind
 * works on a view that already contains them. bind looks up all 38 required children in a fixed
 * order and builds the binding only when every one is found. The first absent id ends the search
 * and is reported by resource name in a NullPointerException. Once built, the binding exposes the
 * views as final fields that never change.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

/**
 * Keeps no state beyond the view references taken at construction; callers read the public fields
 * and call getRoot for the container.
 */
public final class ViewOrderSummaryControllerBinding implements ViewBinding {
  /**
   * The view passed to bind; for instances made by inflate this is the parent itself, because the
   * layout's views are added to it directly rather than under a separate root.
   */
  @NonNull
  private final View rootView;

  /**
   * Each Group field is a ConstraintLayout Group, so setting its visibility applies that
   * visibility to every view it references in the layout, which lets one call show or hide several
   * views together.
   */
  @NonNull
  public final Group groupOrderSummaryCodCharges;

  @NonNull
  public final Group groupOrderSummaryDonation;

  @NonNull
  public final Group groupOrderSummaryPaymentMethod;

  @NonNull
  public final Group groupOrderSummaryPromoCode;

  @NonNull
  public final Group groupOrderSummaryShippingFee;

  @NonNull
  public final Group groupOrderSummarySubtotal;

  @NonNull
  public final Group groupOrderSummaryTotal;

  @NonNull
  public final Group groupOrderSummaryVat;

  @NonNull
  public final Group groupOrderSummerySharePoints;

  @NonNull
  public final ImageView imageLineDot;

  @NonNull
  public final ImageView imageOrderSummaryPaymentMethodCardIcon;

  /**
   * Most text prefixes come as a title, value and currency set, with a few extra views such as
   * minus or subtitle; the binding only holds these views and nothing here sets their text.
   */
  @NonNull
  public final TextView textCodChargesCurrency;

  @NonNull
  public final TextView textCodChargesTitle;

  @NonNull
  public final TextView textCodChargesValue;

  @NonNull
  public final TextView textDonationCurrency;

  @NonNull
  public final TextView textDonationTitle;

  @NonNull
  public final TextView textDonationValue;

  @NonNull
  public final TextView textOrderSummaryPaymentCardNumber;

  @NonNull
  public final TextView textOrderSummaryPaymentMethodTitle;

  @NonNull
  public final TextView textOrderSummaryShippingFeeCurrency;

  @NonNull
  public final TextView textOrderSummaryShippingFeeTitle;

  @NonNull
  public final TextView textOrderSummaryShippingFeeValue;

  @NonNull
  public final TextView textOrderSummaryTitle;

  @NonNull
  public final TextView textOrderSummaryVatCurrency;

  @NonNull
  public final TextView textOrderSummaryVatTitle;

  @NonNull
  public final TextView textOrderSummaryVatValue;

  @NonNull
  public final TextView textPromoCodeCurrency;

  @NonNull
  public final TextView textPromoCodeMinus;

  @NonNull
  public final TextView textPromoCodeTitle;

  @NonNull
  public final TextView textPromoCodeValue;

  @NonNull
  public final TextView textSharePointsCurrency;

  @NonNull
  public final TextView textSharePointsMinus;

  @NonNull
  public final TextView textSharePointsSubtitle;

  @NonNull
  public final TextView textSharePointsTitle;

  @NonNull
  public final TextView textSharePointsValue;

  @NonNull
  public final TextView textSubtotalCurrency;

  @NonNull
  public final TextView textSubtotalTitle;

  @NonNull
  public final TextView textSubtotalValue;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * parameter; the constructor itself checks nothing. Parameter order must match the argument
   * order in bind, since most parameters share a type and a swap would still compile.
   */
  private ViewOrderSummaryControllerBinding(@NonNull View rootView,
      @NonNull Group groupOrderSummaryCodCharges, @NonNull Group groupOrderSummaryDonation,
      @NonNull Group groupOrderSummaryPaymentMethod, @NonNull Group groupOrderSummaryPromoCode,
      @NonNull Group groupOrderSummaryShippingFee, @NonNull Group groupOrderSummarySubtotal,
      @NonNull Group groupOrderSummaryTotal, @NonNull Group groupOrderSummaryVat,
      @NonNull Group groupOrderSummerySharePoints, @NonNull ImageView imageLineDot,
      @NonNull ImageView imageOrderSummaryPaymentMethodCardIcon,
      @NonNull TextView textCodChargesCurrency, @NonNull TextView textCodChargesTitle,
      @NonNull TextView textCodChargesValue, @NonNull TextView textDonationCurrency,
      @NonNull TextView textDonationTitle, @NonNull TextView textDonationValue,
      @NonNull TextView textOrderSummaryPaymentCardNumber,
      @NonNull TextView textOrderSummaryPaymentMethodTitle,
      @NonNull TextView textOrderSummaryShippingFeeCurrency,
      @NonNull TextView textOrderSummaryShippingFeeTitle,
      @NonNull TextView textOrderSummaryShippingFeeValue,
      @NonNull TextView textOrderSummaryTitle, @NonNull TextView textOrderSummaryVatCurrency,
      @NonNull TextView textOrderSummaryVatTitle, @NonNull TextView textOrderSummaryVatValue,
      @NonNull TextView textPromoCodeCurrency, @NonNull TextView textPromoCodeMinus,
      @NonNull TextView textPromoCodeTitle, @NonNull TextView textPromoCodeValue,
      @NonNull TextView textSharePointsCurrency, @NonNull TextView textSharePointsMinus,
      @NonNull TextView textSharePointsSubtitle, @NonNull TextView textSharePointsTitle,
      @NonNull TextView textSharePointsValue, @NonNull TextView textSubtotalCurrency,
      @NonNull TextView textSubtotalTitle, @NonNull TextView textSubtotalValue) {
    // Plain reference assignments in parameter order; the views themselves are shared with the
    // view hierarchy, not copied.
    this.rootView = rootView;
    this.groupOrderSummaryCodCharges = groupOrderSummaryCodCharges;
    this.groupOrderSummaryDonation = groupOrderSummaryDonation;
    this.groupOrderSummaryPaymentMethod = groupOrderSummaryPaymentMethod;
    this.groupOrderSummaryPromoCode = groupOrderSummaryPromoCode;
    this.groupOrderSummaryShippingFee = groupOrderSummaryShippingFee;
    this.groupOrderSummarySubtotal = groupOrderSummarySubtotal;
    this.groupOrderSummaryTotal = groupOrderSummaryTotal;
    this.groupOrderSummaryVat = groupOrderSummaryVat;
    this.groupOrderSummerySharePoints = groupOrderSummerySharePoints;
    this.imageLineDot = imageLineDot;
    this.imageOrderSummaryPaymentMethodCardIcon = imageOrderSummaryPaymentMethodCardIcon;
    this.textCodChargesCurrency = textCodChargesCurrency;
    this.textCodChargesTitle = textCodChargesTitle;
    this.textCodChargesValue = textCodChargesValue;
    this.textDonationCurrency = textDonationCurrency;
    this.textDonationTitle = textDonationTitle;
    this.textDonationValue = textDonationValue;
    this.textOrderSummaryPaymentCardNumber = textOrderSummaryPaymentCardNumber;
    this.textOrderSummaryPaymentMethodTitle = textOrderSummaryPaymentMethodTitle;
    this.textOrderSummaryShippingFeeCurrency = textOrderSummaryShippingFeeCurrency;
    this.textOrderSummaryShippingFeeTitle = textOrderSummaryShippingFeeTitle;
    this.textOrderSummaryShippingFeeValue = textOrderSummaryShippingFeeValue;
    this.textOrderSummaryTitle = textOrderSummaryTitle;
    this.textOrderSummaryVatCurrency = textOrderSummaryVatCurrency;
    this.textOrderSummaryVatTitle = textOrderSummaryVatTitle;
    this.textOrderSummaryVatValue = textOrderSummaryVatValue;
    this.textPromoCodeCurrency = textPromoCodeCurrency;
    this.textPromoCodeMinus = textPromoCodeMinus;
    this.textPromoCodeTitle = textPromoCodeTitle;
    this.textPromoCodeValue = textPromoCodeValue;
    this.textSharePointsCurrency = textSharePointsCurrency;
    this.textSharePointsMinus = textSharePointsMinus;
    this.textSharePointsSubtitle = textSharePointsSubtitle;
    this.textSharePointsTitle = textSharePointsTitle;
    this.textSharePointsValue = textSharePointsValue;
    this.textSubtotalCurrency = textSubtotalCurrency;
    this.textSubtotalTitle = textSubtotalTitle;
    this.textSubtotalValue = textSubtotalValue;
  }

  /**
   * Returns the view given to bind, so after inflate it returns the parent that was passed in, not
   * a separate layout root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout into {@code parent} and bind it to this binding.
   *
   * @param inflater The LayoutInflater to use to create a new view
   * @param parent The parent the layout is inflated into; must not be null.
   * @return A new instance of the binding for the newly created view.
   */
  @NonNull
  public static ViewOrderSummaryControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent when null is passed, which the annotation alone does not
    // prevent for Java callers; a null parent could not receive the inflated views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent when parent is non-null; its
    // return value is ignored because the views are found by searching parent next.
    inflater.inflate(R.layout.view_order_summary_controller, parent);
    return bind(parent);
  }

  /**
   * Bind the views in {@code view} to this new binding instance.
   *
   * @param view The root view of our custom Layout {@link R.layout.view_order_summary_controller}
   * @return A new binding with the provided view
   */
  @NonNull
  public static ViewOrderSummaryControllerBinding bind(@NonNull View view) {
    // Assigned before each lookup, so when the block is left early it still holds the id that was
    // not found.
    int id;
    // Labeled block used as a single failure exit: any null lookup breaks out to the error code
    // after the block, while full success returns from inside it, so the code after the block runs
    // only on failure.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one missing id is ever
      // reported; for example, if both the donation group and the VAT title view are absent, the
      // message names the donation group's id because it is checked earlier.
      id = R.id.group_order_summary_cod_charges;
      // findChildViewById returns the matching view below view, or null when none has this id; the
      // result is cast to the declared type, so a view of another class with this id fails with a
      // ClassCastException here rather than the missing-view error.
      Group groupOrderSummaryCodCharges = ViewBindings.findChildViewById(view, id);
      // A null result means the id is absent below view; breaking here skips every later lookup
      // and the constructor call.
      if (groupOrderSummaryCodCharges == null) {
        break missingId;
      }

      id = R.id.group_order_summary_donation;
      Group groupOrderSummaryDonation = ViewBindings.findChildViewById(view, id);
      if (groupOrderSummaryDonation == null) {
        break missingId;
      }

      id = R.id.group_order_summary_payment_method;
      Group groupOrderSummaryPaymentMethod = ViewBindings.findChildViewById(view, id);
      if (groupOrderSummaryPaymentMethod == null) {
        break missingId;
      }

      id = R.id.group_order_summary_promo_code;
      Group groupOrderSummaryPromoCode = ViewBindings.findChildViewById(view, id);
      if (groupOrderSummaryPromoCode == null) {
        break missingId;
      }

      id = R.id.group_order_summary_shipping_fee;
      Group groupOrderSummaryShippingFee = ViewBindings.findChildViewById(view, id);
      if (groupOrderSummaryShippingFee == null) {
        break missingId;
      }

      id = R.id.group_order_summary_subtotal;
      Group groupOrderSummarySubtotal = ViewBindings.findChildViewById(view, id);
      if (groupOrderSummarySubtotal == null) {
        break missingId;
      }

      id = R.id.group_order_summary_total;
      Group groupOrderSummaryTotal = ViewBindings.findChildViewById(view, id);
      if (groupOrderSummaryTotal == null) {
        break missingId;
      }

      id = R.id.group_order_summary_vat;
      Group groupOrderSummaryVat = ViewBindings.findChildViewById(view, id);
      if (groupOrderSummaryVat == null) {
        break missingId;
      }

      id = R.id.group_order_summery_share_points;
      Group groupOrderSummerySharePoints = ViewBindings.findChildViewById(view, id);
      if (groupOrderSummerySharePoints == null) {
        break missingId;
      }

      // Each R.id field here must keep matching an id declared in the layout resource, or bind
      // fails for it at runtime even though this code still compiles.
      id = R.id.imageLineDot;
      ImageView imageLineDot = ViewBindings.findChildViewById(view, id);
      if (imageLineDot == null) {
        break missingId;
      }

      id = R.id.image_order_summary_payment_method_card_icon;
      ImageView imageOrderSummaryPaymentMethodCardIcon = ViewBindings.findChildViewById(view, id);
      if (imageOrderSummaryPaymentMethodCardIcon == null) {
        break missingId;
      }

      id = R.id.text_cod_charges_currency;
      TextView textCodChargesCurrency = ViewBindings.findChildViewById(view, id);
      if (textCodChargesCurrency == null) {
        break missingId;
      }

      id = R.id.text_cod_charges_title;
      TextView textCodChargesTitle = ViewBindings.findChildViewById(view, id);
      if (textCodChargesTitle == null) {
        break missingId;
      }

      id = R.id.text_cod_charges_value;
      TextView textCodChargesValue = ViewBindings.findChildViewById(view, id);
      if (textCodChargesValue == null) {
        break missingId;
      }

      id = R.id.text_donation_currency;
      TextView textDonationCurrency = ViewBindings.findChildViewById(view, id);
      if (textDonationCurrency == null) {
        break missingId;
      }

      id = R.id.text_donation_title;
      TextView textDonationTitle = ViewBindings.findChildViewById(view, id);
      if (textDonationTitle == null) {
        break missingId;
      }

      id = R.id.text_donation_value;
      TextView textDonationValue = ViewBindings.findChildViewById(view, id);
      if (textDonationValue == null) {
        break missingId;
      }

      id = R.id.text_order_summary_payment_card_number;
      TextView textOrderSummaryPaymentCardNumber = ViewBindings.findChildViewById(view, id);
      if (textOrderSummaryPaymentCardNumber == null) {
        break missingId;
      }

      id = R.id.text_order_summary_payment_method_title;
      TextView textOrderSummaryPaymentMethodTitle = ViewBindings.findChildViewById(view, id);
      if (textOrderSummaryPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.text_order_summary_shipping_fee_currency;
      TextView textOrderSummaryShippingFeeCurrency = ViewBindings.findChildViewById(view, id);
      if (textOrderSummaryShippingFeeCurrency == null) {
        break missingId;
      }

      id = R.id.text_order_summary_shipping_fee_title;
      TextView textOrderSummaryShippingFeeTitle = ViewBindings.findChildViewById(view, id);
      if (textOrderSummaryShippingFeeTitle == null) {
        break missingId;
      }

      id = R.id.text_order_summary_shipping_fee_value;
      TextView textOrderSummaryShippingFeeValue = ViewBindings.findChildViewById(view, id);
      if (textOrderSummaryShippingFeeValue == null) {
        break missingId;
      }

      id = R.id.text_order_summary_title;
      TextView textOrderSummaryTitle = ViewBindings.findChildViewById(view, id);
      if (textOrderSummaryTitle == null) {
        break missingId;
      }

      id = R.id.text_order_summary_vat_currency;
      TextView textOrderSummaryVatCurrency = ViewBindings.findChildViewById(view, id);
      if (textOrderSummaryVatCurrency == null) {
        break missingId;
      }

      id = R.id.text_order_summary_vat_title;
      TextView textOrderSummaryVatTitle = ViewBindings.findChildViewById(view, id);
      if (textOrderSummaryVatTitle == null) {
        break missingId;
      }

      id = R.id.text_order_summary_vat_value;
      TextView textOrderSummaryVatValue = ViewBindings.findChildViewById(view, id);
      if (textOrderSummaryVatValue == null) {
        break missingId;
      }

      id = R.id.text_promo_code_currency;
      TextView textPromoCodeCurrency = ViewBindings.findChildViewById(view, id);
      if (textPromoCodeCurrency == null) {
        break missingId;
      }

      id = R.id.text_promo_code_minus;
      TextView textPromoCodeMinus = ViewBindings.findChildViewById(view, id);
      if (textPromoCodeMinus == null) {
        break missingId;
      }

      id = R.id.text_promo_code_title;
      TextView textPromoCodeTitle = ViewBindings.findChildViewById(view, id);
      if (textPromoCodeTitle == null) {
        break missingId;
      }

      id = R.id.text_promo_code_value;
      TextView textPromoCodeValue = ViewBindings.findChildViewById(view, id);
      if (textPromoCodeValue == null) {
        break missingId;
      }

      id = R.id.text_share_points_currency;
      TextView textSharePointsCurrency = ViewBindings.findChildViewById(view, id);
      if (textSharePointsCurrency == null) {
        break missingId;
      }

      id = R.id.text_share_points_minus;
      TextView textSharePointsMinus = ViewBindings.findChildViewById(view, id);
      if (textSharePointsMinus == null) {
        break missingId;
      }

      id = R.id.text_share_points_subtitle;
      TextView textSharePointsSubtitle = ViewBindings.findChildViewById(view, id);
      if (textSharePointsSubtitle == null) {
        break missingId;
      }

      id = R.id.text_share_points_title;
      TextView textSharePointsTitle = ViewBindings.findChildViewById(view, id);
      if (textSharePointsTitle == null) {
        break missingId;
      }

      id = R.id.text_share_points_value;
      TextView textSharePointsValue = ViewBindings.findChildViewById(view, id);
      if (textSharePointsValue == null) {
        break missingId;
      }

      id = R.id.text_subtotal_currency;
      TextView textSubtotalCurrency = ViewBindings.findChildViewById(view, id);
      if (textSubtotalCurrency == null) {
        break missingId;
      }

      id = R.id.text_subtotal_title;
      TextView textSubtotalTitle = ViewBindings.findChildViewById(view, id);
      if (textSubtotalTitle == null) {
        break missingId;
      }

      // Last of the 38 lookups; getting past it means every required view exists.
      id = R.id.text_subtotal_value;
      TextView textSubtotalValue = ViewBindings.findChildViewById(view, id);
      if (textSubtotalValue == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every constructor argument is non-null as the
      // field annotations state.
      return new ViewOrderSummaryControllerBinding(view, groupOrderSummaryCodCharges,
          groupOrderSummaryDonation, groupOrderSummaryPaymentMethod, groupOrderSummaryPromoCode,
          groupOrderSummaryShippingFee, groupOrderSummarySubtotal, groupOrderSummaryTotal,
          groupOrderSummaryVat, groupOrderSummerySharePoints, imageLineDot,
          imageOrderSummaryPaymentMethodCardIcon, textCodChargesCurrency, textCodChargesTitle,
          textCodChargesValue, textDonationCurrency, textDonationTitle, textDonationValue,
          textOrderSummaryPaymentCardNumber, textOrderSummaryPaymentMethodTitle,
          textOrderSummaryShippingFeeCurrency, textOrderSummaryShippingFeeTitle,
          textOrderSummaryShippingFeeValue, textOrderSummaryTitle, textOrderSummaryVatCurrency,
          textOrderSummaryVatTitle, textOrderSummaryVatValue, textPromoCodeCurrency,
          textPromoCodeMinus, textPromoCodeTitle, textPromoCodeValue, textSharePointsCurrency,
          textSharePointsMinus, textSharePointsSubtitle, textSharePointsTitle, textSharePointsValue,
          textSubtotalCurrency, textSubtotalTitle, textSubtotalValue);
    }
    // Reached only through a break, with id still set to the missing view's id; getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = view.getResources().getResourceName(id);
    // The missing view is signalled with a NullPointerException, and callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
