/*
 * Splits a ProductDetailCombineResult into its first two components, product and cart. It then
 * passes both to the view model's onGetProductAndCartCollect handler.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.feature.product.details.presentation.entity.ProductDetailCombineResult

internal class ProductAndCartCollector(
    private val viewModel: ProductDetailViewModel,
) {

    suspend operator fun invoke(result: ProductDetailCombineResult) {
        val (product, cart) = result
        viewModel.onGetProductAndCartCollect(product, cart)
    }
}
