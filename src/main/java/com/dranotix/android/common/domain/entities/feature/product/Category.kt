/*
 * Serializable category pairing a Name and a Code, each nullable.
 */
package com.dranotix.android.common.domain.entities.feature.product

import kotlinx.serialization.Serializable

@Serializable
data class Category(
    val name: Name? = null,
    val code: Code? = null,
)
