/*
 * Wraps one optional id string so it can travel inside an Android Parcel, which needs the parcel
 * constructor and writeToParcel to handle exactly one string field in the same order.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class CreateAddOnItemModel(
    val id: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id is written as a null string and readString returns null, so this field needs
        // no presence flag.
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateAddOnItemModel> {
        override fun createFromParcel(parcel: Parcel): CreateAddOnItemModel {
            return CreateAddOnItemModel(parcel)
        }

        override fun newArray(size: Int): Array<CreateAddOnItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
