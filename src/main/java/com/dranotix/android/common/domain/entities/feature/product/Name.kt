/*
 * Serializable pair of a text value and its match level, both optional.
 */
package com.dranotix.android.common.domain.entities.feature.product

import kotlinx.serialization.Serializable

@Serializable
data class Name(
    val value: String? = null,
    val matchLevel: String? = null,
)
