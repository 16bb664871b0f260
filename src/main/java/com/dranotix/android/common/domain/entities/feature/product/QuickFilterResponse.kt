/*
 * Holds one quick filter option (code, name, query and selected state) and writes it to an Android
 * Parcel as three strings and an int. createFromParcel reads the fields back in the order they
 * were written. The !! on each string matches the non-null properties, and a null read throws.
 */
package com.dranotix.android.common.domain.entities.feature.product

import android.os.Parcel
import android.os.Parcelable

data class QuickFilterResponse(
    val code: String,
    val name: String,
    val query: String,
    val selected: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(query)
        // selected is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<QuickFilterResponse> {
        override fun createFromParcel(parcel: Parcel): QuickFilterResponse {
            return QuickFilterResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<QuickFilterResponse?> {
            return arrayOfNulls(size)
        }
    }


}
