/*
 * Plain holder for optional notes and a group name; unlike its neighbours, it is not Parcelable.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

data class CreateConfirmBookingModel(
    val notes: String? = null,
    val group_name: String? = null
)
