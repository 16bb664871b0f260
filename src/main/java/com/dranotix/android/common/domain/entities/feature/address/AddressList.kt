/*
 * Wraps a nullable list of Address objects so the whole list can travel through a Parcel.
 */
package com.dranotix.android.common.domain.entities.feature.address

import android.os.Parcel
import android.os.Parcelable

data class AddressList(
    val addresses: List<Address>?
) : Parcelable {

    /**
     * Reads the list back with Address.CREATOR to match writeTypedList in writeToParcel; a null
     * list written there is read back as null.
     */
    constructor(`in`: Parcel) : this(`in`.createTypedArrayList(Address.CREATOR))

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(addresses)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AddressList> {
        override fun createFromParcel(parcel: Parcel): AddressList {
            return AddressList(parcel)
        }

        override fun newArray(size: Int): Array<AddressList?> {
            return arrayOfNulls(size)
        }
    }
}
