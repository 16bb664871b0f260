package com.dranotix.android.common.domain.entities.feature.feature_entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A product classification group as the product service returns it.
 */
@Parcelize
data class Classification(
    val code: String? = null,
    val name: String? = null
) : Parcelable
