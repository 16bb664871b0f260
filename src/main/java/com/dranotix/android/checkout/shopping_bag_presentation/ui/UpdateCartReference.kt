/*
 * Wraps the fragment's onUpdateCartResponse as a one-argument function that takes whether the cart
 * was updated.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Z in the descriptor is the JVM primitive boolean.
 */
internal class UpdateCartReference(fragment: ShoppingBagFragment) : FunctionReferenceImpl(
    1,
    fragment,
    ShoppingBagFragment::class.java,
    "onUpdateCartResponse",
    "onUpdateCartResponse(Z)V",
    0
), Function1<Boolean, Any?> {

    override fun invoke(cartWasUpdated: Boolean) {
        (this.receiver as ShoppingBagFragment).onUpdateCartResponse(cartWasUpdated)
    }
}
