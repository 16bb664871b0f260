/*
 * Pairs a product result with a carousel-components result as one combine step.
 * ProductCarouselComponentsCollector later destructures this pair; neither value is inspected or
 * changed here.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.entities.MafResult
import kotlin.Pair

internal class CarouselComponentsCombiner {
    suspend operator fun invoke(
        product: MafResult<Product>,
        carouselComponents: MafResult<List<ComponentWsDTO>>,
    ): Pair<MafResult<Product>, MafResult<List<ComponentWsDTO>>> {
        // Order matters: the product comes first, and the collector destructures the pair in this
        // order.
        return product to carouselComponents
    }
}
