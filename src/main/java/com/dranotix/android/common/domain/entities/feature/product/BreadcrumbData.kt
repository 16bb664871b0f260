package com.dranotix.android.common.domain.entities.feature.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One level of a product's category path; the first one is the root.
 */
@Parcelize
data class BreadcrumbData(
    val categoryCode: String? = null,
    val name: String? = null,
    val url: String? = null
) : Parcelable
