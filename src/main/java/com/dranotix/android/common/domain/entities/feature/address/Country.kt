/*
 * Holds a country's code and name as a selectable RegionItem, and parcels only those two strings;
 * isSelected is kept in memory only.
 */
package com.dranotix.android.common.domain.entities.feature.address

import android.os.Parcel
import android.os.Parcelable

data class Country(
    override val isocode: String,
    override val name: String
) : RegionItem, Parcelable {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the parcel; a restored
     * Country starts unselected.
     */
    override var isSelected: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isocode)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }
}
