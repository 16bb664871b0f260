/*
 * An area with optional iso code, name and parent city, whose parcel code is generated by
 * Parcelize.
 */
package com.dranotix.android.common.domain.entities.feature.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Area(
    val isocode: String?,
    val name: String?,
    val city: City?
): Parcelable
