/*
 * A parcelable currency whose every field may be null; Parcelize writes and reads all four.
 */
package com.dranotix.android.common.domain.entities.feature.money

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Currency(
    val active: Boolean? = null,
    val isocode: String? = null,
    val name: String? = null,
    val symbol: String? = null
) : Parcelable
