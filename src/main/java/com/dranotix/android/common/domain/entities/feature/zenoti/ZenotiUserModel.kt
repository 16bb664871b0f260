/*
 * Holds a token response and a CenterId, and parcels it with writeToParcel and the Parcel
 * constructor in the same field order.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class ZenotiUserModel(
    val access_token: String? = null,
    val token_type: String? = null,
    val expires_in: Int? = null,
    val refresh_token: String? = null,
    val CenterId: String? = null
) : Parcelable {
    /**
     * expires_in is read as a 0/1 presence flag, followed by the value only when the flag is 1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().run { if (this == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        parcel.writeString(token_type)
        // For expires_in 3600 this writes 1 then 3600; null writes just 0, so the reader never
        // reads a value that was not written.
        expires_in?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(refresh_token)
        parcel.writeString(CenterId)
    }

    companion object CREATOR : Parcelable.Creator<ZenotiUserModel> {
        override fun createFromParcel(parcel: Parcel): ZenotiUserModel =
            ZenotiUserModel(parcel)

        override fun newArray(size: Int): Array<ZenotiUserModel?> = arrayOfNulls(size)
    }
}
