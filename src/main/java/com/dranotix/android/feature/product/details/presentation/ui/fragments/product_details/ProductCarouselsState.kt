/*
 * Merges the carousel banner lists from each source into one list on the screen state.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.common_presentation.entities.ProductCarouselBanner

/**
 * For example, [[a, b], [c]] becomes [a, b, c].
 */
internal fun ProductDetailsScreenState.withProductCarousels(
    productCarousels: List<List<ProductCarouselBanner>>,
) = copy(productCarousels = productCarousels.flatten())
