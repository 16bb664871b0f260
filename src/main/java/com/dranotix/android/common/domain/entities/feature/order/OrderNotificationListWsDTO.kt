/*
 * Declares a Parcelable holder for a list of notification options. Its parcel methods are written
 * by hand, and a CREATOR companion lets Android rebuild single instances and arrays.
 */
package com.dranotix.android.common.domain.entities.feature.order

import android.os.Parcel
import android.os.Parcelable

import com.dranotix.android.common.domain.entities.feature.notification.NotificationOptions

class OrderNotificationListWsDTO() : Parcelable {
    var notificationOptions: List<NotificationOptions>? = null

    protected constructor(parcelIn: Parcel) : this() {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    /**
     * Zero means no special objects, such as file descriptors, are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's parcel
     * code looks up.
     */
    companion object CREATOR : Parcelable.Creator<OrderNotificationListWsDTO?> {
        override fun createFromParcel(parcel: Parcel): OrderNotificationListWsDTO? {
            return OrderNotificationListWsDTO(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<OrderNotificationListWsDTO?> {
            return arrayOfNulls(size)
        }
    }
}
