/*
 * Carries a record's id, code, names, optional gender, selection flag and duration, and lets it
 * pass between Android components as a Parcel. Gson maps the capitalized JSON keys through
 * SerializedName, while code, Name, selected and duration use their own property names. A Parcel
 * stores no field names, so the secondary constructor must read values in exactly the order
 * writeToParcel writes them.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Therapists(
    @SerializedName("Id") var id: String? = null,
    val code: String? = null,
    @SerializedName("FirstName") var firstName: String? = null,
    @SerializedName("LastName") var lastName: String? = null,
    var Name: String? = null,
    @SerializedName("Gender") var gender: Int? = null,
    var selected: Boolean = false,
    var duration: Int = 0,
): Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so each read takes the next value
     * writeToParcel stored. Gender uses one int as a presence flag and, only when that flag is
     * nonzero, a second int for the value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(Name)
        // The value is copied to a local because a mutable property can't be smart-cast to
        // non-null. A lone 0 means null, and 1 followed by the value is what the constructor
        // expects.
        val gender = this.gender
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender)
        }
        // A Boolean is stored as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Missing names become empty strings, so a null firstName gives a leading space and both null
     * give " ".
     */
    val fullName: String
        get() = "${firstName ?: ""} ${lastName ?: ""}"

    /**
     * The companion is named CREATOR so Android's Parcelable machinery can find it, and newArray
     * returns nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<Therapists> {
        override fun createFromParcel(parcel: Parcel): Therapists {
            return Therapists(parcel)
        }

        override fun newArray(size: Int): Array<Therapists?> {
            return arrayOfNulls(size)
        }
    }
}
