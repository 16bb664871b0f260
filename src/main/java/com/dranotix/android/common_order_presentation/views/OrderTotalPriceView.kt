/*
 * Shows one total price line for a cart or a placed order. Callers pass a TotalPriceState to
 * setTotalPriceState, which picks the amount and currency and hands them to setTotalPrice for
 * formatting. setTotalLabelVisibilityByCountry independently hides or shows the total label.
 */
package com.dranotix.android.common_order_presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranotix.android.common.domain.entities.enums.map.GoogleMapsAllowLocation
import com.dranotix.android.common.domain.entities.feature.address.Country
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.databinding.ViewOrderTotalPriceBinding
import com.dranotix.android.common_presentation.helpers.formatMoney

class OrderTotalPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding =
        ViewOrderTotalPriceBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Equal margin_medium padding on all sides over a white background.
     */
    init {
        val margin = context.resources.getDimensionPixelSize(R.dimen.margin_medium)
        setPadding(margin, margin, margin, margin)
        setBackgroundResource(R.color.white)
    }

    sealed interface TotalPriceState {
        data class CartTotalPriceState(val cart: Cart, val showCOD: Boolean = true) : TotalPriceState
        data class OrderTotalPriceState(val order: Order) : TotalPriceState
    }

    fun setTotalPriceState(totalPriceState: TotalPriceState) {
        when (totalPriceState) {
            is TotalPriceState.CartTotalPriceState -> setOrderTotalPriceByCart(totalPriceState)
            is TotalPriceState.OrderTotalPriceState -> setOrderTotalPriceByOrder(totalPriceState.order)
        }
    }

    fun setTotalLabelVisibilityByCountry(country: Country?) {
        // The label is hidden only when the country has an isocode that differs from the AE
        // default location; a null country keeps it visible.
        val shouldHide = country?.isocode != null && country.isocode != GoogleMapsAllowLocation.AE.defaultLocation
        binding.textTotalLabel.visibility = if (shouldHide) GONE else VISIBLE
    }

    private fun setOrderTotalPriceByCart(cartTotalPriceState: TotalPriceState.CartTotalPriceState) {
        setTotalPrice(cartTotalPriceState.cart.estimatedOrderTotal?.currencyIso, getTotalPrice(cartTotalPriceState))
    }

    /**
     * With showCOD the estimated total is used as is. Otherwise it is subtotal plus delivery cost,
     * each 0.0 when missing, minus redeemed loyalty, floored at 0.0: subtotal 100, delivery 15 and
     * loyalty 20 give 95, while loyalty 130 gives 0.0.
     */
    private fun getTotalPrice(cartTotalPriceState: TotalPriceState.CartTotalPriceState): Double? {
        return when {
            cartTotalPriceState.showCOD ->
                cartTotalPriceState.cart.estimatedOrderTotal?.doubleValue

            else -> {
                val totalWithDelivery = (cartTotalPriceState.cart.subTotal?.doubleValue ?: 0.0) + (cartTotalPriceState.cart.deliveryCost?.doubleValue ?: 0.0)
                when {
                    cartTotalPriceState.cart.redeemedLoyaltyDiscount > totalWithDelivery -> 0.0
                    else -> totalWithDelivery - cartTotalPriceState.cart.redeemedLoyaltyDiscount
                }
            }
        }
    }

    private fun setOrderTotalPriceByOrder(order: Order) {
        // Orders always use the estimated total, which may be null.
        setTotalPrice(order.estimatedOrderTotal?.currencyIso, order.estimatedOrderTotal?.doubleValue)
    }

    // A zero total is shown as the "free" label
    private fun setTotalPrice(currencyIso: String? = null, totalPrice: Double?) {
        // The currency, when present, is followed by a space before the formatted amount. Only an
        // exact 0.0 switches to the free label, so a null total is formatted as 0.0 without the
        // free label.
        val priceText = "${currencyIso?.let { "$it " } ?: ""}${(totalPrice ?: 0.0).formatMoney()}".takeUnless { totalPrice == 0.0 }
        binding.textTotalValue.text = priceText ?: context.getString(R.string.free).uppercase()
    }
}
