/*
 * Wraps the fragment's onPromoCodeComponentStateChange as a one-argument function that receives
 * the promo code view's State.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common_presentation.views.checkout.PromoCodeComponentView
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The \$ escape puts a literal dollar sign into the descriptor, which is the JVM separator for the
 * nested State class.
 */
internal class PromoCodeStateReference(fragment: ShoppingBagFragment) : FunctionReferenceImpl(
    1,
    fragment,
    ShoppingBagFragment::class.java,
    "onPromoCodeComponentStateChange",
    "onPromoCodeComponentStateChange(Lcom/dranotix/android/common_presentation/views/checkout/PromoCodeComponentView\$State;)V",
    0
), Function1<PromoCodeComponentView.State, Any?> {

    override fun invoke(promoCodeState: PromoCodeComponentView.State) {
        (this.receiver as ShoppingBagFragment).onPromoCodeComponentStateChange(promoCodeState)
    }
}
