/*
 * Holds a region with codes, a name, coordinates, an optional Area and a selection flag, all with
 * defaults, and parcels every field by hand. createFromParcel must read in exactly the write
 * order: four strings, two doubles, the area flag with its area, then isSelected.
 */
package com.dranotix.android.common.domain.entities.feature.address

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Region(
    val countryIso: String? = null,
    override val isocode: String = "",
    val isocodeShort: String? = null,
    override val name: String = "",
    val longitude: Double = 0.0,
    val latitude: Double = 0.0,
    val area: Area? = null,
    override var isSelected: Boolean = false
) : Parcelable, RegionItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryIso)
        parcel.writeString(isocode)
        parcel.writeString(isocodeShort)
        parcel.writeString(name)
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        // A leading 0/1 marks whether an area follows
        if (area == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            area.writeToParcel(parcel, flags)
        }
        // Stored as 1 or 0, and read back as true for any nonzero value.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Region> {
        override fun createFromParcel(parcel: Parcel): Region {
            // isocode and name are non-null properties, so their strings are always written
            // non-null and the two !! reads hold.
            return Region(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcelableCreator<Area>().createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Region?> {
            return arrayOfNulls(size)
        }
    }
}
