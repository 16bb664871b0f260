/*
 * Serializable pair of an optional code value and its match level.
 */
package com.dranotix.android.common.domain.entities.feature.product

import kotlinx.serialization.Serializable

@Serializable
data class Code(
    val value: String? = null,
    val matchLevel: String? = null
)
