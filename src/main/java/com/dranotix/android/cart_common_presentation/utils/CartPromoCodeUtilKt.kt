/*
 * Turns a cart into the promo-code component's state: Applied when the cart has at least one
 * applied voucher, and Unfocused when the voucher list is null or empty.
 */
package com.dranotix.android.cart_common_presentation.utils

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common_presentation.views.checkout.PromoCodeComponentView
import com.dranotix.android.common_presentation.views.checkout.PromoCodeComponentView.State

fun getPromoCodeStateByCart(cart: Cart): PromoCodeComponentView.State =
    cart.appliedVouchers?.firstOrNull()?.let { voucher ->
        val productPromotion = cart.appliedProductPromotions?.firstOrNull()
        val orderPromotion = cart.appliedOrderPromotions?.firstOrNull()
        // The first order promotion's code wins over the voucher code, but Applied always gets the
        // voucher code as its first argument. The description falls back to the order promotion,
        // then the product promotion, then the voucher, and finally to an empty string.
        val code = orderPromotion?.promotion?.code ?: voucher.voucherCode
        val description = orderPromotion?.description ?: productPromotion?.description ?: voucher.description
        State.Applied(
            voucher.voucherCode,
            code,
            description ?: ""
        )
    } ?: State.Unfocused
