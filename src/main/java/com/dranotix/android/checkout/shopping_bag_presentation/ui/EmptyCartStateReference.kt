/*
 * Wraps the fragment's onEmptyCartResponse as a one-argument function, so an EmptyCartState can be
 * handed to it through a generic Function1.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.checkout.shopping_bag_presentation.domain.EmptyCartState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor names one EmptyCartState parameter and a void (V) return, which matches arity 1.
 */
internal class EmptyCartStateReference(fragment: ShoppingBagFragment) : FunctionReferenceImpl(
    1,
    fragment,
    ShoppingBagFragment::class.java,
    "onEmptyCartResponse",
    "onEmptyCartResponse(Lcom/dranotix/android/checkout/shopping_bag_presentation/domain/EmptyCartState;)V",
    0
), Function1<EmptyCartState, Any?> {

    override fun invoke(emptyCartState: EmptyCartState) {
        (this.receiver as ShoppingBagFragment).onEmptyCartResponse(emptyCartState)
    }
}
