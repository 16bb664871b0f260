/*
 * Requests the sorted CMS content page with the fixed id "emptyCartPage" through the view model's
 * interactor.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

internal class EmptyCartRequest(
    private val model: ShoppingBagViewModel
) {
    suspend fun invoke() = model.cmsInteractor.getSortedContentPage(
        "emptyCartPage"
    )
}
