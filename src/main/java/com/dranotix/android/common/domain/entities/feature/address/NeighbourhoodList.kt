/*
 * Wraps an optional list of Neighbourhood values and parcels it as a presence flag, then a count,
 * then each item in order; createFromParcel reads these back into an ArrayList.
 */
package com.dranotix.android.common.domain.entities.feature.address

import android.os.Parcel
import android.os.Parcelable

data class NeighbourhoodList(val neighbourhoods: List<Neighbourhood>?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the list is present, followed by its size and items
        if (neighbourhoods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(neighbourhoods.size)
            for (neighbourhood in neighbourhoods) {
                neighbourhood.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NeighbourhoodList> {
        override fun createFromParcel(parcel: Parcel): NeighbourhoodList {
            // A 0 flag restores null, so a null list and an empty list stay distinct: an empty
            // list writes 1 and then size 0.
            val neighbourhoods: List<Neighbourhood>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Neighbourhood>(size)
                // Each item is read in sequence by Neighbourhood's creator, so the count must
                // match the items written; size 2 reads exactly two.
                repeat(size) {
                    list.add(Neighbourhood.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return NeighbourhoodList(neighbourhoods)
        }

        override fun newArray(size: Int): Array<NeighbourhoodList?> {
            return arrayOfNulls(size)
        }
    }
}
