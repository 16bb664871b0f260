/*
 * Wraps the fragment's onCartResponse as a one-argument function that forwards each Cart, null
 * included, to the fragment bound at construction.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CartResponseReference(fragment: ShoppingBagFragment) : FunctionReferenceImpl(
    1,
    fragment,
    ShoppingBagFragment::class.java,
    "onCartResponse",
    "onCartResponse(Lcom/dranotix/android/common/domain/entities/feature/cart/Cart;)V",
    0
), Function1<Cart?, Any?> {

    /**
     * The receiver cast cannot fail, because the constructor only accepts a ShoppingBagFragment.
     */
    override fun invoke(cart: Cart?) {
        (this.receiver as ShoppingBagFragment).onCartResponse(cart)
    }
}
