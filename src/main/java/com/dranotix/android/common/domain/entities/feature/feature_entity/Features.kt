/*
 * Parcelize generates the parcel code for the list and for each entry; both fields of an entry may
 * be null.
 */
package com.dranotix.android.common.domain.entities.feature.feature_entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Store features as key/value pairs.
 */
@Parcelize
data class Features(
    val entry: List<Entry>? = null
) : Parcelable {

    @Parcelize
    data class Entry(
        val key: String? = null,
        val value: String? = null
    ) : Parcelable
}
