/*
 * Forwards the product code and its productAlgonomyId to the view model's add-to-bag delegate.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up

internal suspend fun requestAddToBag(
    model: SizeColorViewModel,
    productCode: String,
    productAlgonomyId: String
) {
    model.addToBagDelegate.addToBagRequested(productCode, productAlgonomyId)
}
