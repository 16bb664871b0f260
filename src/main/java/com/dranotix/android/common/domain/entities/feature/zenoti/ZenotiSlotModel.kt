/*
 * Describes one bookable time slot, with a UI selection flag, and parcels it field by field.
 * writeToParcel and the Parcel constructor share one fixed order; ZenotiSlotListModel writes and
 * reads these slots inline, so any field change here also changes that list's layout.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ZenotiSlotModel(
    @SerializedName("Available") val available: Boolean? = null,
    val Priority: Int? = null,
    val SalePrice: Any? = null,
    @SerializedName("Time") val time: String? = null,
    val Warnings: Any? = null,
    var selected: Boolean = false
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. available and Priority each have a 0/1
     * presence flag ahead of the value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
        parcel.readInt().run { if (this == 0) null else parcel.readInt() },
        parcel.readValue(ZenotiSlotModel::class.java.classLoader),
        parcel.readString(),
        parcel.readValue(ZenotiSlotModel::class.java.classLoader),
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null available writes 0; true writes 1, 1; false writes 1, 0.
        available?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        Priority?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // SalePrice and Warnings go through writeValue, which records their type so readValue can
        // restore them.
        parcel.writeValue(SalePrice)
        parcel.writeString(time)
        parcel.writeValue(Warnings)
        // selected is never null, so it has no presence flag.
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ZenotiSlotModel> {
        override fun createFromParcel(parcel: Parcel): ZenotiSlotModel =
            ZenotiSlotModel(parcel)

        override fun newArray(size: Int): Array<ZenotiSlotModel?> = arrayOfNulls(size)
    }
}
