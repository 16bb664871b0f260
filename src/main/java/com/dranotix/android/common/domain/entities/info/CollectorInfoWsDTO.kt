package com.dranotix.android.common.domain.entities.info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The person who collects a click and collect order. Built empty and filled with apply.
 */
@Parcelize
data class CollectorInfoWsDTO(
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var mobileNumber: String? = null
) : Parcelable
