/*
 * Parcels a pickup store and its entries by hand. writeToParcel writes the store first and the
 * entries second, and the private constructor reads them back in that same order, so changing the
 * order on one side alone breaks the round trip.
 */
package com.dranotix.android.common.domain.entities.feature.delivery

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry

/**
 * The entries collected at one store (click and collect).
 */
data class PickupOrderEntryGroup(
    val deliveryPointOfService: PointOfService? = null,
    val entries: List<OrderEntry>? = null
) : Parcelable {

    /**
     * The store is read with PointOfService's class loader; a null store or a null list reads back
     * as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(PointOfService::class.java.classLoader),
        parcel.createTypedArrayList(OrderEntry.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(deliveryPointOfService, flags)
        parcel.writeTypedList(entries)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PickupOrderEntryGroup> {
        override fun createFromParcel(parcel: Parcel): PickupOrderEntryGroup = PickupOrderEntryGroup(parcel)

        override fun newArray(size: Int): Array<PickupOrderEntryGroup?> = arrayOfNulls(size)
    }
}
