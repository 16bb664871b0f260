package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class ZenotiFutureDayModel (
    val Day: String? = null,
    val IsAvailable: Boolean? = null,
    var selected: Boolean = false,
    var loadStarted: Boolean = false
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. The Boolean? is a presence int, then a
     * 0/1 value read only when the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    ) {
        // selected and loadStarted are not passed to the primary constructor, so they are read
        // afterwards, after IsAvailable's ints.
        this.selected = parcel.readInt() != 0
        this.loadStarted = parcel.readInt() != 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Day)
        // A null IsAvailable writes a lone 0. Otherwise it writes 1 followed by the value.
        parcel.writeInt(if (IsAvailable == null) 0 else 1)
        IsAvailable?.also {
            parcel.writeInt(if (it) 1 else 0)
        }
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(if (loadStarted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZenotiFutureDayModel> {
        override fun createFromParcel(parcel: Parcel): ZenotiFutureDayModel {
            return ZenotiFutureDayModel(parcel)
        }

        override fun newArray(size: Int): Array<ZenotiFutureDayModel?> {
            return arrayOfNulls(size)
        }
    }
}
