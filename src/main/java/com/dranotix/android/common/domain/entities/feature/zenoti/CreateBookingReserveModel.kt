/*
 * Carries one optional slot time string through Android Parcels. readString gets it back in the
 * same single-field order that writeToParcel uses.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class CreateBookingReserveModel(
    val slot_time: String? = null
) : Parcelable {
    /**
     * A null slot_time comes back as null, since writeString and readString both accept null
     * without a presence flag.
     */
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slot_time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateBookingReserveModel> {
        override fun createFromParcel(parcel: Parcel): CreateBookingReserveModel {
            return CreateBookingReserveModel(parcel)
        }

        override fun newArray(size: Int): Array<CreateBookingReserveModel?> {
            return arrayOfNulls(size)
        }
    }
}
