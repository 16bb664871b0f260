/*
 * Holds an optional add-on item and writes it into a Parcel as an int flag followed, when present,
 * by the item's own fields. On the read side, CreateAddOnItemModel.CREATOR reads those fields back
 * in the same order.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class CreateAddOnModel(
    val item: CreateAddOnItemModel? = null
) : Parcelable {
    // A 0/1 presence flag precedes the nullable item.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else CreateAddOnItemModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy can be smart-cast to non-null inside the else branch.
        val item = item
        if (item == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateAddOnModel> {
        override fun createFromParcel(parcel: Parcel): CreateAddOnModel {
            return CreateAddOnModel(parcel)
        }

        override fun newArray(size: Int): Array<CreateAddOnModel?> {
            return arrayOfNulls(size)
        }
    }
}
