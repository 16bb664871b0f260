/*
 * Wraps the fragment's observeError as a one-argument function and passes a null error message on
 * to observeError unchanged.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveErrorFallbackReference(fragment: ShoppingBagFragment) : FunctionReferenceImpl(
    1,
    fragment,
    ShoppingBagFragment::class.java,
    "observeError",
    "observeError(Ljava/lang/String;)V",
    0
), Function1<String?, Any?> {

    override fun invoke(error: String?) {
        (this.receiver as ShoppingBagFragment).observeError(error)
    }
}
