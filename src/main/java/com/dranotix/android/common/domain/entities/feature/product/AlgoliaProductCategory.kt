/*
 * Serializable category with a nullable name and code, each defaulting to an empty string.
 */
package com.dranotix.android.common.domain.entities.feature.product

import kotlinx.serialization.Serializable

@Serializable
data class AlgoliaProductCategory(
    val name: String? = "",
    val code: String? = ""
)
