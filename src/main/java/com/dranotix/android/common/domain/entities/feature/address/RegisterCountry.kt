/*
 * Holds a country record in which every field is nullable and mutable. It is parcelled by hand,
 * and the secondary constructor reads the fields in the same order as writeToParcel writes them.
 */
package com.dranotix.android.common.domain.entities.feature.address

import android.os.Parcel
import android.os.Parcelable

class RegisterCountry() : Parcelable {

    var id: Int? = null
    var type: String? = null
    var code: String? = null
    var name: String? = null
    var active: Boolean? = null
    var version_counter: Long? = null

    /**
     * Non-null view of id; reading it throws if id is still null.
     */
    val id_2: Int
        get() = id!!

    protected constructor(parcel: Parcel) : this() {
        // writeValue and readValue tag each value with its type, so a null id, active or
        // version_counter survives the round trip, which plain writeInt or writeLong could not
        // carry.
        id = parcel.readValue(Int::class.java.classLoader) as Int?
        type = parcel.readString()
        code = parcel.readString()
        name = parcel.readString()
        active = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        version_counter = parcel.readValue(Long::class.java.classLoader) as Long?
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeString(type)
        dest.writeString(code)
        dest.writeString(name)
        dest.writeValue(active)
        dest.writeValue(version_counter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR :
        Parcelable.Creator<RegisterCountry> {

        override fun createFromParcel(parcel: Parcel): RegisterCountry {
            return RegisterCountry(parcel)
        }

        override fun newArray(size: Int): Array<RegisterCountry?> {
            return arrayOfNulls(size)
        }
    }

}
