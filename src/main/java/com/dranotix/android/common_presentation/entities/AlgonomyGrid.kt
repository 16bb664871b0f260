/*
 * Pairs a product with an optional click-tracking URL, which may be null.
 */
package com.dranotix.android.common_presentation.entities

import com.dranotix.android.common.domain.entities.feature.product.Product

data class AlgonomyGrid(
    val product: Product,
    val clickTrackingURL: String?
)
