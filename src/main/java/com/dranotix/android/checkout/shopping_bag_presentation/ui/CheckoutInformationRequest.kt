/*
 * Wraps the shipping method interactor's checkout information call, reached through the view
 * model.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

internal class CheckoutInformationRequest(
    private val model: ShoppingBagViewModel
) {
    suspend fun invoke() = model.shippingMethodInteractor.getCheckoutInformation()
}
