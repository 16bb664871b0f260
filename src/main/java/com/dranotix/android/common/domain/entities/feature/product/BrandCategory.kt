/*
 * A parcelable brand category with a nullable code and name.
 */
package com.dranotix.android.common.domain.entities.feature.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandCategory(
    val code: String? = null,
    val name: String? = null
) : Parcelable
