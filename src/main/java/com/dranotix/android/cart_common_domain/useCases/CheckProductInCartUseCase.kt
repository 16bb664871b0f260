package com.dranotix.android.cart_common_domain.useCases

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption

import javax.inject.Inject

class CheckProductInCartUseCase @Inject constructor() {

    /**
     * This method checks whether given product variant options is in cart or not from cart list.
     * @param cart
     * @param option
     */
    operator fun invoke(cart: Cart?, option: VariantOption?): Boolean {
        // A null cart or a null entry list gives false. Matching uses only the product code
        // against the option's code.
        return cart?.productEntries?.map {
            it.product.code
        }?.contains(option?.code) ?: false
    }
}
