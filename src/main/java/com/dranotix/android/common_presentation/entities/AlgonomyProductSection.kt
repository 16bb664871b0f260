/*
 * Groups product grids keyed by product code with an optional carousel title.
 */
package com.dranotix.android.common_presentation.entities

data class AlgonomyProductSection(
    val productCodeToAlgonomyGridMap: Map<String, AlgonomyGrid>,
    val productCarouselTitle: String?,
)
