/*
 * Serializable holder for highlighted category strings, optional and defaulting to null.
 */
package com.dranotix.android.common.domain.entities.feature.product

import kotlinx.serialization.Serializable

@Serializable
data class HighlightResult(
    val categories: List<String>? = null,
)
