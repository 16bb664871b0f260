/*
 * Product id and click-tracking URL, both defaulting to null.
 */
package com.dranotix.android.common.domain.entities.feature.algonomy

data class AlgonomyProduct(
    val id: String? = null,
    val clickTrackingURL: String? = null
)
