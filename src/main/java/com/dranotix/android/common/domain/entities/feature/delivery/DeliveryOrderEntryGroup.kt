/*
 * Makes a nullable list of order entries parcelable by hand. writeToParcel writes the list as a
 * typed list and the private constructor rebuilds it with OrderEntry's creator, so both sides must
 * keep to this single field.
 */
package com.dranotix.android.common.domain.entities.feature.delivery

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry

/**
 * The entries of an order that are delivered to the delivery address.
 */
data class DeliveryOrderEntryGroup(
    val entries: List<OrderEntry>? = null
) : Parcelable {

    /**
     * A null list written by writeTypedList reads back as null, not as an empty list.
     */
    private constructor(parcel: Parcel) : this(parcel.createTypedArrayList(OrderEntry.CREATOR))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(entries)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeliveryOrderEntryGroup> {
        override fun createFromParcel(parcel: Parcel): DeliveryOrderEntryGroup = DeliveryOrderEntryGroup(parcel)

        override fun newArray(size: Int): Array<DeliveryOrderEntryGroup?> = arrayOfNulls(size)
    }
}
