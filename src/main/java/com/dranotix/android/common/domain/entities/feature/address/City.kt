/*
 * Holds a city with an optional code and postal code, and makes it Parcelable by hand. Its three
 * strings are written in a fixed order, and createFromParcel reads them back in the same order.
 */
package com.dranotix.android.common.domain.entities.feature.address

import android.os.Parcel
import android.os.Parcelable

data class City(
    var isocode: String?,
    val name: String,
    val postalCode: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isocode)
        parcel.writeString(name)
        parcel.writeString(postalCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            // The second string is read with !!, so it must be non-null; writeToParcel keeps this
            // rule because name is non-null.
            return City(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }
}
