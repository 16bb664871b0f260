package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_presentation.entities.ProductCarouselBanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted component list to a [Deferred] carousel load ([loadCarouselBanners]),
 * started with [async] in the given [CoroutineScope] so that the loads run concurrently
 * and the screen does not wait for them.
 */
class ProductCarouselFlowCollector<T>(
    private val collector: FlowCollector<Deferred<List<ProductCarouselBanner>>>,
    private val scope: CoroutineScope,
    private val model: ProductDetailViewModel,
    private val product: Product,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // emit returns once the load has started, and the Deferred goes downstream unawaited. The
        // cast checks only that value is a List, not its element type.
        collector.emit(scope.async { model.loadCarouselBanners(value as List<ComponentWsDTO>, product) })
    }
}
