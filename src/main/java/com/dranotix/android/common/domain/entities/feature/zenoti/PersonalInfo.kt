/*
 * Parcelable personal details with editable first and last names and gender, writing the four
 * Strings first and then gender as a presence flag and value.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class PersonalInfo(
    var first_name: String? = null,
    var last_name: String? = null,
    val name: String? = null,
    val nick_name: String? = null,
    var gender: Int? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(name)
        parcel.writeString(nick_name)
        // gender is a var property, so it is copied to a local to let the null check smart-cast it
        // to Int.
        val gender = this.gender
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null parts become empty, so a first name of "Ann" with a null last name gives "Ann " and two
     * nulls give a single space.
     */
    val fullName: String get() = "${first_name ?: ""} ${last_name ?: ""}"

    companion object CREATOR : Parcelable.Creator<PersonalInfo> {
        override fun createFromParcel(parcel: Parcel): PersonalInfo {
            return PersonalInfo(parcel)
        }

        override fun newArray(size: Int): Array<PersonalInfo?> {
            return arrayOfNulls(size)
        }
    }
}
