/*
 * Holds a list of categories, a type string, optional page_info and a selection flag, and writes
 * them to and reads them back from a Parcel. Nested categories and page_info are flattened inline
 * through their own writeToParcel and CREATOR, so every write here must match the constructor read
 * for read.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class Treatment(
    val categories: List<TreatmentCategory>? = null,
    val type: String? = null,
    val page_info: PageInfo? = null,
    var selected: Boolean = false,
): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            TreatmentCategory.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else PageInfo.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            for (category in categories) {
                category.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(type)
        // page_info uses the same 0/1 flag, and when it is present its fields follow at once, so
        // PageInfo's own write and read must also stay symmetric.
        if (page_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            page_info.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Treatment> {
        override fun createFromParcel(parcel: Parcel): Treatment {
            return Treatment(parcel)
        }

        override fun newArray(size: Int): Array<Treatment?> {
            return arrayOfNulls(size)
        }
    }
}
