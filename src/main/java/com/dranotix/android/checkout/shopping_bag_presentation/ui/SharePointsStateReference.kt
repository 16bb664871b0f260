/*
 * Wraps the fragment's onSharePointsComponentStateChange as a one-argument function that delivers
 * SharePointsComponentView.State values to the bound fragment.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common_presentation.views.checkout.SharePointsComponentView
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SharePointsStateReference(fragment: ShoppingBagFragment) : FunctionReferenceImpl(
    1,
    fragment,
    ShoppingBagFragment::class.java,
    "onSharePointsComponentStateChange",
    "onSharePointsComponentStateChange(Lcom/dranotix/android/common_presentation/views/checkout/SharePointsComponentView\$State;)V",
    0
), Function1<SharePointsComponentView.State, Any?> {

    /**
     * Invoking calls the fragment's handler directly, and the Unit it returns serves as the Any?
     * result that Function1 expects.
     */
    override fun invoke(sharePointsState: SharePointsComponentView.State) {
        (this.receiver as ShoppingBagFragment).onSharePointsComponentStateChange(sharePointsState)
    }
}
