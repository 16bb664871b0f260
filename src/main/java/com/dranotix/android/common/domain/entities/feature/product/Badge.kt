/*
 * Serializable, parcelable badge with an optional code, name and priority, all defaulting to null.
 */
package com.dranotix.android.common.domain.entities.feature.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Badge(
    val code: String? = null,
    val name: String? = null,
    val priority: Int? = null
) : Parcelable
