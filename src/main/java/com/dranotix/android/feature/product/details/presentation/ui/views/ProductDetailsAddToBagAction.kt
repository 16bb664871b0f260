/*
 * Turns a tap on the add-to-bag control into a screen event, so the caller can pass the action
 * wherever a plain no-argument callback is expected.
 */
package com.dranotix.android.feature.product.details.presentation.ui.views

import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenEvent
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenState

internal class ProductDetailsAddToBagAction(
    private val screenEvent: (ProductDetailsScreenEvent) -> Unit,
    private val screenState: ProductDetailsScreenState,
) : () -> Unit {
    /**
     * The product code is read when the action is invoked, but always from the state object given
     * at construction, not from any newer one.
     */
    override fun invoke() {
        screenEvent(
            ProductDetailsScreenEvent.AddToBag(
                productCode = screenState.productCode,
            )
        )
    }

}
