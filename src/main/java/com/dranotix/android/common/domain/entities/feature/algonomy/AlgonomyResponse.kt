/*
 * Holds rcs and a placement list; both default to null.
 */
package com.dranotix.android.common.domain.entities.feature.algonomy

data class AlgonomyResponse(
    val rcs: String? = null,
    val placements: List<AlgonomyPlacement>? = null
)
