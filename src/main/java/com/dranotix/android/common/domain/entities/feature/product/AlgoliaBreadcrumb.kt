package com.dranotix.android.common.domain.entities.feature.product

import kotlinx.serialization.Serializable

/**
 * One breadcrumb entry; every field is optional and defaults to null when missing.
 */
@Serializable
data class AlgoliaBreadcrumb(
    val url: String? = null,
    val name: String? = null,
    val categoryCode: String? = null,
    val linkClass: String? = null
)
