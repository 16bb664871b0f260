/*
 * Parcelable holder for a service id plus a mutable header title and header toggle, written and
 * read in the fixed order id, title, flag.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class CreateServiceModel(
    val id: String? = null,
    var headerTitle: String? = null,
    var headerEnable: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(headerTitle)
        // The Boolean travels as an Int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (headerEnable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateServiceModel> {
        override fun createFromParcel(parcel: Parcel): CreateServiceModel {
            return CreateServiceModel(parcel)
        }

        override fun newArray(size: Int): Array<CreateServiceModel?> {
            return arrayOfNulls(size)
        }
    }
}
