package com.dranotix.android.common.domain.entities.feature.delivery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A delivery slot chosen for a cart or order: the day and the time slot within it.
 */
@Parcelize
data class DeliverySlotItem(
    val deliverySlot: DeliverySlot? = null
) : Parcelable {

    @Parcelize
    data class DeliverySlot(
        val date: String? = null,
        val timeSlot: TimeSlot? = null
    ) : Parcelable

    @Parcelize
    data class TimeSlot(
        val code: String? = null,
        val title: String? = null
    ) : Parcelable
}
