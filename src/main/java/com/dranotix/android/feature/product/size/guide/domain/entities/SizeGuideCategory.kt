package com.dranotix.android.feature.product.size.guide.domain.entities

/**
 * The category a size guide belongs to; its name heads the size guide screen.
 */
data class SizeGuideCategory(
    val name: String?
)
