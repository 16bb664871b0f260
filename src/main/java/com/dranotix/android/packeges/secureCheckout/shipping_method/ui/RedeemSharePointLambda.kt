/*
 * Wraps the cart repository's share point redemption for one share model as a suspend function
 * returning the resulting cart.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.share.ShareModel

internal class RedeemSharePointLambda(
    private val model: ShippingViewModel,
    private val share: ShareModel
) : suspend () -> Cart {
    override suspend fun invoke(): Cart {
        return model.cartRepository.redeemSharePoint(share)
    }
}
