/*
 * Carries an optional id and an optional list of guest items across Android Parcels. writeToParcel
 * and the Parcel constructor must stay in step: first the id, then a presence flag, then the item
 * count and each item in order.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class CreateGuestModel(
    val id: String? = null,
    val items: List<CreateGuestItemModel>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            CreateGuestItemModel.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateGuestModel> {
        override fun createFromParcel(parcel: Parcel): CreateGuestModel {
            return CreateGuestModel(parcel)
        }

        override fun newArray(size: Int): Array<CreateGuestModel?> {
            return arrayOfNulls(size)
        }
    }
}
