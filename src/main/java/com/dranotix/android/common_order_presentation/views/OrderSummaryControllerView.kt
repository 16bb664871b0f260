/*
 * Fills a summary block of price rows from either a cart or a placed order. Callers wrap the
 * source in a SummaryState and pass it to setSummaryState, which branches to a cart or order
 * routine. Both routines set the promo, shipping, loyalty points and COD rows, then finish with
 * the shared donation and subtotal rows. Each row is a view group toggled between visible and
 * gone, so a repeated call overwrites the rows it touches. setTotalLabelVisibilityByCountry
 * separately sets the VAT row, and for orders whichever of it and the order routine runs last
 * decides that row.
 */
package com.dranotix.android.common_order_presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dranotix.android.common.domain.entities.enums.map.GoogleMapsAllowLocation
import com.dranotix.android.common.domain.entities.feature.address.Country
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.money.Price
import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common_domain.entities.enums.PaymentModeType
import com.dranotix.android.common_order_domain.utils.getDonationSum
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.databinding.ViewOrderSummaryControllerBinding
import com.dranotix.android.common_presentation.helpers.CreditCardHelper
import com.dranotix.android.common_presentation.helpers.formatMoney

/**
 * Number of trailing card digits shown in the payment method row.
 */
private const val CARD_NUMBER_LENGTH = 4

class OrderSummaryControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflates the layout with this view as parent, so its rows become children of this
     * ConstraintLayout.
     */
    private val binding = ViewOrderSummaryControllerBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        // The margin_medium size pads left, top and right; bottom padding is zero.
        val paddingVertical = context.resources.getDimensionPixelSize(R.dimen.margin_medium)
        setPadding(
            paddingVertical,
            paddingVertical,
            paddingVertical,
            0
        )
    }

    /**
     * Derived values are computed once when a state is built. Subtotal prefers
     * subTotalWithoutDiscount, then subTotal, then 0.0, so with no undiscounted subtotal and
     * subTotal 120.0 the row shows 120.0. The currency comes from totalPrice and is empty when
     * missing.
     */
    sealed interface SummaryState {
        val subtotalIso: String
        val subtotal: Double
        val donation: Double

        data class OrderSummaryState(
            val order : Order
        ) : SummaryState
        {
            override val subtotalIso: String = order.totalPrice?.currencyIso ?: ""
            override val subtotal: Double = order.subTotalWithoutDiscount?.value ?: order.subTotal?.value ?: 0.0
            override val donation: Double = order.charityEntries.getDonationSum()
        }

        data class CartSummaryState(
            val cart: Cart,
            val showCOD: Boolean = true
        ) : SummaryState {
            override val subtotalIso: String = cart.totalPrice?.currencyIso ?: ""
            override val subtotal: Double = cart.subTotalWithoutDiscount?.value ?: cart.subTotal?.value ?: 0.0
            override val donation: Double = cart.charityEntries.getDonationSum()
        }
    }

    fun setSummaryState(summaryState: SummaryState) {
        when (summaryState) {
            is SummaryState.CartSummaryState -> setCartSummary(summaryState)
            is SummaryState.OrderSummaryState -> setOrderSummary(summaryState)
        }
    }

    // The VAT row stays visible when the country is unknown or is the default location
    fun setTotalLabelVisibilityByCountry(country: Country?) {
        // For example, a null isocode gives false, so VAT is shown; an isocode other than the AE
        // default location gives true and hides it.
        val isOtherCountry = country?.isocode != null
                && country.isocode != GoogleMapsAllowLocation.AE.defaultLocation
        binding.groupOrderSummaryVat.isVisible = !isOtherCountry
    }

    private fun setCartSummary(state: SummaryState.CartSummaryState) {
        val cart = state.cart
        // Only the VAT texts are filled here. The cart path leaves the VAT group's visibility to
        // setTotalLabelVisibilityByCountry, and it never touches the payment method row.
        cart.totalTax?.value?.also { totalTax ->
            binding.textOrderSummaryVatCurrency.text = cart.totalTax?.currencyIso
            binding.textOrderSummaryVatValue.text = totalTax.formatMoney()
        }
        // The promo row appears only for a nonzero discount value. The shown amount is read from
        // doubleValue and the currency from subTotal, not from the discount itself.
        if((cart.totalDiscounts?.value ?: 0.0) != 0.0){
            binding.groupOrderSummaryPromoCode.isVisible = true
            binding.textPromoCodeValue.text =
                (cart.totalDiscounts?.doubleValue ?: 0.0).formatMoney()
            binding.textPromoCodeCurrency.text = cart.subTotal?.currencyIso
        }else{
            binding.groupOrderSummaryPromoCode.isVisible = false
        }
        // Visibility follows whether a delivery cost exists; setDeliveryCostState then fills the
        // values.
        binding.groupOrderSummaryShippingFee.isVisible = cart.deliveryMode?.deliveryCost != null
        cart.deliveryMode?.deliveryCost?.let {
            setDeliveryCostState(it)
        }

        // Points are shown for any nonzero redeemed discount, including a negative one, with a
        // leading space before the amount.
        if(cart.redeemedLoyaltyDiscount != 0.0){
            binding.groupOrderSummerySharePoints.isVisible = true
            binding.textSharePointsValue.text =
                " "+cart.redeemedLoyaltyDiscount.formatMoney()
            binding.textSharePointsCurrency.text = cart.totalPrice?.currencyIso
        }else{
            binding.groupOrderSummerySharePoints.isVisible = false
        }

        // Even when both conditions hold, setCodCharges still hides the row if the payment mode
        // cost is null or not above zero.
        if (state.showCOD && cart.paymentMode?.code == PaymentModeType.CASH_ON_DELIVERY.code) {
            setCodCharges(cart.paymentMode?.cost)
        } else {
            binding.groupOrderSummaryCodCharges.isVisible = false
        }
        // Donation and subtotal rows use the values precomputed in the state, shared with the
        // order path.
        setDonationState(state)
        setSubtotalState(state)
    }

    private fun setOrderSummary(state: SummaryState.OrderSummaryState) {
        val order = state.order
        // Unlike the cart path, VAT visibility here follows whether the order carries a tax value.
        binding.groupOrderSummaryVat.isVisible = order.totalTax?.value != null
        order.totalTax?.value?.also { totalTax ->
            binding.textOrderSummaryVatCurrency.text = order.totalTax?.currencyIso
            binding.textOrderSummaryVatValue.text = totalTax.formatMoney()
        }

            // The row shows only for a non-empty card number. takeLast keeps the last four
            // characters, so a 16-digit number shows its final four and a shorter number shows in
            // full.
            binding.groupOrderSummaryPaymentMethod.isVisible =
                order.paymentInfo?.cardNumber.isNullOrEmpty().not()

            order.paymentInfo?.cardNumber?.also { cardNumber ->
                binding.textOrderSummaryPaymentCardNumber.text = context.getString(
                    R.string.order_summary_payment_method_card_number,
                    cardNumber.takeLast(CARD_NUMBER_LENGTH)
                )

                // The brand image is chosen from the card type code, which may be null.
                binding.imageOrderSummaryPaymentMethodCardIcon.setImageResource(
                    CreditCardHelper.getCardBrandImage(order.paymentInfo?.cardType?.code)
                )
            }
        if((order.totalDiscounts?.value ?: 0.0) != 0.0){
            binding.groupOrderSummaryPromoCode.isVisible = true
            binding.textPromoCodeValue.text =
                (order.totalDiscounts?.doubleValue ?: 0.0).formatMoney()
            binding.textPromoCodeCurrency.text = order.subTotal?.currencyIso
        }else{
            binding.groupOrderSummaryPromoCode.isVisible = false
        }
        binding.groupOrderSummaryShippingFee.isVisible = order.deliveryMode?.deliveryCost != null
        order.deliveryMode?.deliveryCost?.let {
            setDeliveryCostState(it)
        }
        // The order's redeemed discount is nullable and counts as 0.0 when missing.
        if((order.redeemedLoyaltyDiscount ?: 0.0) != 0.0){
            binding.groupOrderSummerySharePoints.isVisible = true
            binding.textSharePointsValue.text =
                " "+(order.redeemedLoyaltyDiscount ?: 0.0).formatMoney()
            binding.textSharePointsCurrency.text = order.totalPrice?.currencyIso
        }else{
            binding.groupOrderSummerySharePoints.isVisible = false
        }
        // The order path does not check the payment mode; any positive paymentCost shows the COD
        // row.
        setCodCharges(codCharges = order.paymentCost)
        setDonationState(state)
        setSubtotalState(state)

    }

    private fun setCodCharges(codCharges: Price?) {
        // A null price, a null value and values of zero or below all hide the row.
        if (codCharges == null || (codCharges.value ?: 0.0) <= 0) {
            binding.groupOrderSummaryCodCharges.isVisible = false
        } else {
            binding.textCodChargesValue.text =
                codCharges.doubleValue.formatMoney()
            binding.textCodChargesCurrency.text = codCharges.currencyIso
            binding.groupOrderSummaryCodCharges.isVisible = true
        }
    }

    private fun setDonationState(state: SummaryState) {
        // Donation shows only when the summed charity entries are positive, using the subtotal
        // currency taken from totalPrice.
        if (state.donation > 0.0) {
            binding.groupOrderSummaryDonation.isVisible = true
            binding.textDonationValue.text = state.donation.formatMoney()
            binding.textDonationCurrency.text = state.subtotalIso
        } else {
            binding.groupOrderSummaryDonation.isVisible = false
        }
    }

    private fun setSubtotalState(state: SummaryState) {
        // The subtotal row is always shown, even for 0.0, and its title is reset on each call.
        binding.groupOrderSummarySubtotal.isVisible = true
        binding.textSubtotalValue.text = " "+state.subtotal.formatMoney()
        binding.textSubtotalCurrency.text = state.subtotalIso
        binding.textSubtotalTitle.text = context.getString(R.string.subtotal)
    }

    private fun setDeliveryCostState(deliveryCost: Price) {
        binding.groupOrderSummaryShippingFee.isVisible = true
        // A nonzero cost shows its formatted amount with currency; zero shows the free string in
        // upper case and hides the currency text.
        binding.textOrderSummaryShippingFeeValue.text =
            if (deliveryCost.value != 0.0) deliveryCost.doubleValue.formatMoney()
            else context.getString(R.string.free).uppercase()

        binding.textOrderSummaryShippingFeeCurrency.isVisible = deliveryCost.value != 0.0
        if (deliveryCost.value != 0.0) binding.textOrderSummaryShippingFeeCurrency.text = deliveryCost.currencyIso
    }
}
