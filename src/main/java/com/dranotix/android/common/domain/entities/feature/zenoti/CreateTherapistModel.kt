/*
 * Parcelable pair of an optional id and an optional Int Gender, whose null case survives the trip
 * because of a leading presence flag.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class CreateTherapistModel(
    val id: String? = null,
    val Gender: Int? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A null Gender writes only 0; a value such as 2 writes 1 then 2, matching the two reads
        // in the Parcel constructor.
        if (Gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(Gender)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateTherapistModel> {
        override fun createFromParcel(parcel: Parcel): CreateTherapistModel {
            return CreateTherapistModel(parcel)
        }

        override fun newArray(size: Int): Array<CreateTherapistModel?> {
            return arrayOfNulls(size)
        }
    }
}
