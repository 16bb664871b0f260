/*
 * An optional id and name that can pass through a Parcel; AdditionalInfo writes it inline after
 * its own presence marker.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class AdditionalInfoItem(
    val id: String? = null,
    val name: String? = null
) : Parcelable {

    /**
     * Reads id and then name, matching writeToParcel; changing either order would swap the two
     * values.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalInfoItem> {
        override fun createFromParcel(parcel: Parcel): AdditionalInfoItem {
            return AdditionalInfoItem(parcel)
        }

        override fun newArray(size: Int): Array<AdditionalInfoItem?> {
            return arrayOfNulls(size)
        }
    }


}
