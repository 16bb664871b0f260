/*
 * Holds the result of a booking: an optional invoice, an untyped error value and an optional
 * confirmation flag, all carried through an Android Parcel. Each field is written in constructor
 * order, and the two nullable typed fields are preceded by a 0 or 1 presence int. createFromParcel
 * must read in that exact order, or every field after a mismatch is misread.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class ZenotiBookingResultModel(
    val invoice: ZenotiInvoiceModel? = null,
    val Error: Any? = null,
    val is_confirmed: Boolean? = null
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ZenotiBookingResultModel> {
            override fun createFromParcel(parcel: Parcel): ZenotiBookingResultModel {
                return ZenotiBookingResultModel(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ZenotiInvoiceModel.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readValue(ZenotiBookingResultModel::class.java.classLoader),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Any nonzero int reads back as true, although writeToParcel only ever
                        // writes 1 or 0.
                        parcel.readInt() != 0
                    }
                )
            }

            override fun newArray(size: Int): Array<ZenotiBookingResultModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val invoice = this.invoice
        if (invoice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            invoice.writeToParcel(parcel, flags)
        }
        // Because Error is typed Any, writeValue is used; it tags the value with its type and
        // accepts only types Parcel can write. The read side resolves it with this class's class
        // loader.
        parcel.writeValue(Error)
        val isConfirmed = this.is_confirmed
        // A present value takes two ints, a flag of 1 and then 1 for true or 0 for false, while
        // null takes one 0.
        if (isConfirmed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isConfirmed) 1 else 0)
        }
    }
}
