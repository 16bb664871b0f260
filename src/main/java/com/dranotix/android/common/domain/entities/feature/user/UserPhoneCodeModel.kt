/*
 * Holds an optional name, dial code and code, and passes them through an Android Parcel as three
 * strings written and read back in the same fixed order.
 */
package com.dranotix.android.common.domain.entities.feature.user

import android.os.Parcel
import android.os.Parcelable

data class UserPhoneCodeModel(
    val name: String? = null,
    val dial_code: String? = null,
    val code: String? = null
) : Parcelable {

    /**
     * Reads the strings in the order writeToParcel writes them (name, dial_code, code); a null
     * that was written comes back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(dial_code)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserPhoneCodeModel> {
        override fun createFromParcel(parcel: Parcel): UserPhoneCodeModel {
            return UserPhoneCodeModel(parcel)
        }

        override fun newArray(size: Int): Array<UserPhoneCodeModel?> {
            return arrayOfNulls(size)
        }
    }

}
