/*
 * Keeps the Zenoti guest id, service booking id and booking count as strings through
 * SharedPreferencesKt. They read as "" until set or while its preferences is unassigned. centerId
 * is held only in memory and is lost when the process ends.
 */
package com.dranotix.android.legacy.data.helpers

import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiGuestModel

object ZenotiHelper {
    object Keys {
        const val serviceBookingId = "zenoti_service_booking_id"
        const val zenotiBookingCount = "zenoti_booking_count"
    }

   var centerId : String? = null
    var guest_id : String
        get() = SharedPreferencesKt.getString("zenoti_guest_id")
        set(value) = SharedPreferencesKt.put("zenoti_guest_id", value)

    var serviceBookingId: String
        get() = SharedPreferencesKt.getString(Keys.serviceBookingId)
        set(value) = SharedPreferencesKt.put(Keys.serviceBookingId, value)

    var bookingCount: String
        get() = SharedPreferencesKt.getString(Keys.zenotiBookingCount)
        set(value) = SharedPreferencesKt.put(Keys.zenotiBookingCount, value)

    fun save(user: ZenotiGuestModel) {
        // A null center_id becomes "", so centerId is non-null after save.
        centerId = user.center_id ?: ""
    }
}
