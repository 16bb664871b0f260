/*
 * Holds a guest's first name, id and last name and passes them between Android components as a
 * Parcelable, writing the three strings in a fixed order that createFromParcel reads back in that
 * same order.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class ZenotiInvoiceGuestModel(
    val FirstName: String? = null,
    val Id: String? = null,
    val LastName: String? = null
): Parcelable {

    fun getName(): String {
        // Nulls are dropped but the separating space is always kept, so a missing last name leaves
        // a trailing space.
        return (FirstName ?: "") + " " + (LastName ?: "")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(FirstName)
        parcel.writeString(Id)
        parcel.writeString(LastName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ZenotiInvoiceGuestModel> {
        override fun createFromParcel(parcel: Parcel): ZenotiInvoiceGuestModel {
            return ZenotiInvoiceGuestModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ZenotiInvoiceGuestModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZenotiInvoiceGuestModel> = Creator()
    }
}
