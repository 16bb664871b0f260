/*
 * Holds a guest's address fields and flattens them into an Android Parcel and back. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so adding or reordering a field means changing both together.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class ZenotiGuestAddressInfo(
    var address_1: String? = null,
    var address_2: String? = null,
    var city: String? = null,
    var country_id: Int? = 95,
    var state_id: Int? = null,
    var state_other: String? = null,
    var zip_code: String? = null
) : Parcelable {
    /**
     * Reads three strings, then two flagged ints, then two strings. A country_id written as null
     * comes back as null, not 95, because the default is used only when the argument is omitted.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address_1)
        parcel.writeString(address_2)
        parcel.writeString(city)
        // Nullable ints are written as a presence flag followed by the value
        country_id.also {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else parcel.writeInt(0)
        }
        // Uses the same encoding as country_id: a state_id of 12 writes 1 then 12, while null
        // writes only 0.
        state_id.also {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else parcel.writeInt(0)
        }
        parcel.writeString(state_other)
        parcel.writeString(zip_code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZenotiGuestAddressInfo> {
        override fun createFromParcel(parcel: Parcel): ZenotiGuestAddressInfo {
            return ZenotiGuestAddressInfo(parcel)
        }

        override fun newArray(size: Int): Array<ZenotiGuestAddressInfo?> {
            return arrayOfNulls(size)
        }
    }
}
