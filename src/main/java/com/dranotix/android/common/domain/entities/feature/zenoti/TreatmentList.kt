/*
 * Carries an optional list of Treatment entries so it can pass through an Android Parcel.
 * writeToParcel writes a presence flag, then the count, then each Treatment in list order.
 * CREATOR.createFromParcel reads the same sequence back, so any change to one side must be matched
 * on the other.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class TreatmentList(
    val units: List<Treatment>? = null
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<TreatmentList> {
            override fun createFromParcel(parcel: Parcel): TreatmentList {
                return TreatmentList(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The list size is read first, then the Treatment creator runs once per
                        // index; for three treatments this reads one int and then three Treatment
                        // records.
                        MutableList(parcel.readInt()) {
                            Treatment.CREATOR.createFromParcel(parcel)
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<TreatmentList?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val units = this.units
        if (units == null) {
            // A single 0 marks a null list. An empty list is written differently, as a 1 followed
            // by a size of 0, so it comes back as empty rather than null.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(units.size)
            units.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
