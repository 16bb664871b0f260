/*
 * Describes a country with an id, name, short name and phone code, and can be written to and read
 * from an Android Parcel. The nullable id is written as a presence flag plus value, and the three
 * strings follow in constructor order. dialCode builds a display prefix from phone_code.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class ZenotiCountry(
    var id: Int? = 0,
    var name: String? = null,
    var short_name: String? = null,
    var phone_code: String? = null
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ZenotiCountry> {
            override fun createFromParcel(parcel: Parcel): ZenotiCountry {
                return ZenotiCountry(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ZenotiCountry?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * For example, a phone_code of "44" gives "+44"; a null phone_code gives just "+".
     */
    val dialCode: String
        get() = "+${phone_code ?: ""}"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 then the id when present, or a lone 0 when it is null, matching the read in
        // createFromParcel.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // writeString accepts null directly, so the strings need no presence flags of their own.
        parcel.writeString(name)
        parcel.writeString(short_name)
        parcel.writeString(phone_code)
    }
}
