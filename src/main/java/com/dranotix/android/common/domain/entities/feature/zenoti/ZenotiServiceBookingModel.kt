/*
 * Holds a booking id and an optional error value and moves them through an Android Parcel, reading
 * fields in the order they are written.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

class ZenotiServiceBookingModel(
    val id: String? = null,
    val Error: Any? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(ZenotiServiceBookingModel::class.java!!.getClassLoader())
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(Error)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR lets the platform find it as the class's static CREATOR field
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ZenotiServiceBookingModel> {
        override fun createFromParcel(parcel: Parcel): ZenotiServiceBookingModel {
            return ZenotiServiceBookingModel(parcel)
        }

        override fun newArray(size: Int): Array<ZenotiServiceBookingModel?> {
            return arrayOfNulls(size)
        }
    }
}
