/*
 * Carries a phone country code and number and parcels them. It writes country_code as a presence
 * flag plus value, then number, in the order the Parcel constructor reads them.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class ZenotiGuestMobilePhoneModel(
    var country_code: Int? = null,
    var number: String? = null
): Parcelable {
    /**
     * A null country_code was written as a lone 0. A code of 5 arrives as 1 then 5, so the second
     * readInt yields 5.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        country_code.also {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else parcel.writeInt(0)
        }
        parcel.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZenotiGuestMobilePhoneModel> {
        override fun createFromParcel(parcel: Parcel): ZenotiGuestMobilePhoneModel {
            return ZenotiGuestMobilePhoneModel(parcel)
        }

        override fun newArray(size: Int): Array<ZenotiGuestMobilePhoneModel?> {
            return arrayOfNulls(size)
        }
    }
}
