/*
 * Handles each paired product and carousel-components result. A successful component list goes to
 * the view model together with the product, an error is logged, and any other state is ignored.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_presentation.bases.internalMafLogError
import kotlin.Pair

internal class ProductCarouselComponentsCollector(
    private val viewModel: ProductDetailViewModel,
) {

    suspend operator fun invoke(productAndCarouselComponentResult: Pair<MafResult<Product>, MafResult<List<ComponentWsDTO>>>) {
        val (productResult, carouselComponentsResult) = productAndCarouselComponentResult
        // The handler treats the product as optional. Any product result that is not Content, such
        // as loading or an error, gives null rather than blocking the carousel update.
        val product = if (productResult is MafResult.Content) productResult.value else null
        when (carouselComponentsResult) {
            is MafResult.Content -> viewModel.handleProductCarouselComponentsSuccess(carouselComponentsResult.value, product)
            is MafResult.MafResultError -> {
                // A carousel error is only logged, and no screen-state change is made on this
                // path.
                viewModel.internalMafLogError(carouselComponentsResult.throwable)
            }
            else -> Unit
        }
    }
}
