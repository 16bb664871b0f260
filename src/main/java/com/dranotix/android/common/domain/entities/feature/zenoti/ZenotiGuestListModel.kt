/*
 * Wraps an optional list of guests and parcels it. The writer emits a presence flag, the list size
 * and then each guest through its own writeToParcel. The constructor reads the flag and the size,
 * then rebuilds each guest with ZenotiGuestModel.CREATOR, so the order of guests is kept.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class ZenotiGuestListModel(
    val guests: List<ZenotiGuestModel>? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<ZenotiGuestModel>(size).apply {
                for (i in 0 until size) add(ZenotiGuestModel.CREATOR.createFromParcel(parcel))
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        guests.also {
            if (it != null) {
                parcel.writeInt(1)
                // An empty list writes 1 then 0 and reads back as an empty list, not as null.
                parcel.writeInt(it.size)
                it.forEach { guest ->
                    guest.writeToParcel(parcel, flags)
                }
            } else parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZenotiGuestListModel> {
        override fun createFromParcel(parcel: Parcel): ZenotiGuestListModel {
            return ZenotiGuestListModel(parcel)
        }

        override fun newArray(size: Int): Array<ZenotiGuestListModel?> {
            return arrayOfNulls(size)
        }
    }
}
