/*
 * Wraps an optional invoice for passing through an Android Parcel, writing a presence flag before
 * the nested invoice and reading both back in that order.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti.a

import android.os.Parcel
import android.os.Parcelable

/**
 * Results details for an invoice
 *
 * @property invoice the result details
 */
data class InvoiceResultModel(
    val invoice: InvoiceModel? = null
) : Parcelable {

    /**
     * A zero flag means no invoice; any other value reads the nested invoice next.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else InvoiceModel.CREATOR.createFromParcel(parcel) }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag lets the constructor tell a null invoice from a present one.
        if (invoice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            return invoice.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<InvoiceResultModel> {
        override fun createFromParcel(parcel: Parcel): InvoiceResultModel = InvoiceResultModel(parcel)

        override fun newArray(size: Int): Array<InvoiceResultModel?> = arrayOfNulls(size)
    }
}
