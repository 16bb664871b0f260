package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ZenotiFutureDayModel (
    @SerializedName("Day") val day: String? = null,
    @SerializedName("IsAvailable") val isAvailable: Boolean? = null,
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
        // afterwards, after isAvailable's ints.
        this.selected = parcel.readInt() != 0
        this.loadStarted = parcel.readInt() != 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        // A null isAvailable writes a lone 0. Otherwise it writes 1 followed by the value.
        parcel.writeInt(if (isAvailable == null) 0 else 1)
        isAvailable?.also {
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
