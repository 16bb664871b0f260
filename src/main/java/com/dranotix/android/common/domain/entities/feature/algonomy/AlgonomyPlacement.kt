/*
 * Placement, strategy message and product list, each defaulting to null.
 */
package com.dranotix.android.common.domain.entities.feature.algonomy

data class AlgonomyPlacement(
    val placement: String? = null,
    val strategyMessage: String? = null,
    val recommendedProducts: List<AlgonomyProduct>? = null
)
