package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_presentation.entities.ProductCarouselBanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow: each collect call re-collects the upstream and routes its emissions through a new
 * ProductCarouselFlowCollector bound to this scope, model and product.
 */
class ProductCarouselBannersFlow(
    private val thisUnsafeTransform: Flow<Deferred<List<ProductCarouselBanner>>>,
    private val scope: CoroutineScope,
    private val model: ProductDetailViewModel,
    private val product: Product
) : Flow<Deferred<List<ProductCarouselBanner>>> {
    override suspend fun collect(collector: FlowCollector<Deferred<List<ProductCarouselBanner>>>) {
        thisUnsafeTransform.collect(
            ProductCarouselFlowCollector(collector, scope, model, product)
        )
    }
}
