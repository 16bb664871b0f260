/*
 * Returns a reducer that stores the event's notification data on the screen, overwriting any
 * earlier value and keeping other fields.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

class ProductNotifiedStateUpdate(private val event: ProductDetailsScreenEvent.SetProductNotifiedData) :
    (ProductDetailsScreenState) -> ProductDetailsScreenState {
    override fun invoke(currentState: ProductDetailsScreenState): ProductDetailsScreenState {
        return currentState.copy(productNotification = event.productNotification)
    }
}
