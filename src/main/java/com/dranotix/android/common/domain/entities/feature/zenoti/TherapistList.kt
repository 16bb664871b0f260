/*
 * Wraps an optional list of Therapists so it can be parceled. writeToParcel writes a presence
 * flag, then the size, then each item. CREATOR.createFromParcel reads that same sequence back to
 * rebuild the list, keeping a null list distinct from an empty one.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class TherapistList (
    val Therapists : List<Therapists>? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = Therapists
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size tells the reader how many items follow. An empty list writes 1 and then 0,
            // so it comes back as an empty list, not null.
            parcel.writeInt(list.size)
            for (therapists in list) {
                therapists.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TherapistList> {
        override fun createFromParcel(parcel: Parcel): TherapistList {
            // A zero flag marks a null list, otherwise the size and the items follow
            val list: ArrayList<Therapists>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(Therapists.CREATOR.createFromParcel(parcel))
                }
            }
            return TherapistList(list)
        }

        override fun newArray(size: Int): Array<TherapistList?> {
            return arrayOfNulls(size)
        }
    }

}
