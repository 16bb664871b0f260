/*
 * Forwards an add-to-bag request for a single product code to the view model's add-to-bag
 * delegate.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.common.domain.entities.feature.product.Product

internal class AddToBagRequestAction(
    private val viewModel: ProductDetailViewModel,
    private val productCode: String,
    private val product: Product?,
) {

    suspend operator fun invoke() {
        // If product is null or getAlgonomyId yields null, an empty string is passed as the id.
        viewModel.addToBagDelegate.addToBagRequested(
            productCode = productCode,
            algonomyProductId = product?.getAlgonomyId() ?: "",
        )
    }
}
