/*
 * Serializable brand record whose name and code both default to null.
 */
package com.dranotix.android.common.domain.entities.feature.product

import kotlinx.serialization.Serializable

@Serializable
data class Brand(
    val name: String? = null,
    val code: String? = null
)
