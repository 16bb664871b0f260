/*
 * Holds a neighbourhood's optional code, name and Area, and parcels them by hand. The area is
 * written behind a 0/1 flag so that createFromParcel knows whether to read one.
 */
package com.dranotix.android.common.domain.entities.feature.address

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Neighbourhood(
    var isocode: String?,
    val name: String?,
    val area: Area?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isocode)
        parcel.writeString(name)
        // A leading 0/1 marks whether an area follows
        if (area == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            area.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Neighbourhood> {
        override fun createFromParcel(parcel: Parcel): Neighbourhood {
            // Reads mirror the writes: two strings, then the flag. A 0 gives a null area, and any
            // other value hands the parcel to Area's creator, which reads the area's own fields.
            return Neighbourhood(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Area>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Neighbourhood?> {
            return arrayOfNulls(size)
        }
    }
}
