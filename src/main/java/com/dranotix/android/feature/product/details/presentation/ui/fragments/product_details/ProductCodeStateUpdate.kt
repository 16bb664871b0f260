/*
 * Returns a reducer that sets only the product code; every other field is carried over from the
 * current state.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

class ProductCodeStateUpdate(private val productCode: String) :
    (ProductDetailsScreenState) -> ProductDetailsScreenState {
    override fun invoke(currentState: ProductDetailsScreenState): ProductDetailsScreenState {
        return currentState.copy(
            productCode = productCode
        )
    }
}
