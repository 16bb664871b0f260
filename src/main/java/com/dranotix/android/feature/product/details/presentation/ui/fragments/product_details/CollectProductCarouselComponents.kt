/*
 * Pairs each product result with the component result at the same position and passes each pair to
 * a carousel collector built on the view model.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.entities.MafResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.zip

/**
 * collectLatest cancels an unfinished handler once the next pair arrives, and zip ends when the
 * shorter flow completes.
 */
internal suspend fun Flow<MafResult<Product>>.collectProductCarouselComponents(
    componentsFlow: Flow<MafResult<List<ComponentWsDTO>>>,
    model: ProductDetailViewModel,
) { this.zip(componentsFlow, CarouselComponentsCombiner()::invoke).collectLatest(ProductCarouselComponentsCollector(model)::invoke) }
