/*
 * Holds one sort option (ascending flag, code, name and selected flag) and writes it to an Android
 * Parcel. CREATOR rebuilds it through the private Parcel constructor.
 */
package com.dranotix.android.common.domain.entities.feature.product

import android.os.Parcel
import android.os.Parcelable

data class Sort(
    val asc: Boolean? = null,
    val code: String? = null,
    val name: String? = null,
    val selected: Boolean = false
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them. Any value that is missing
     * or is not a Boolean falls back to false, so a null asc comes back as false.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean ?: false,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean ?: false
    ) {
    }

    /**
     * The write order must match the read order in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(asc)
        dest.writeString(code)
        dest.writeString(name)
        dest.writeValue(selected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sort> {
        override fun createFromParcel(parcel: Parcel): Sort {
            return Sort(parcel)
        }

        override fun newArray(size: Int): Array<Sort?> {
            return arrayOfNulls(size)
        }
    }
}
