package com.dranotix.android.common.domain.entities.feature.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Store coordinates; either may be missing.
 */
@Parcelize
data class GeoPoint(
    val latitude: Double? = null,
    val longitude: Double? = null
) : Parcelable
