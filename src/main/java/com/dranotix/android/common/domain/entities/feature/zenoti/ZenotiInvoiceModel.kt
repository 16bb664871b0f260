/*
 * Bundles an invoice id with its guest and item list and parcels the whole tree by calling each
 * nested model's writeToParcel and CREATOR. Reading mirrors writing: the guest flag and guest,
 * then the id, then a list flag, a count and that many items.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class ZenotiInvoiceModel(
    val guest: ZenotiInvoiceGuestModel? = null,
    val invoice_id: String? = null,
    val items: List<ZenotiInvoiceItemModel>? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (guest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            guest.writeToParcel(parcel, flags)
        }
        parcel.writeString(invoice_id)
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count is written before the items so the reader knows how many to pull. An empty
            // list writes flag 1 and count 0, which reads back as an empty list rather than null.
            parcel.writeInt(items.size)
            for (model in items) {
                model.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ZenotiInvoiceModel> {
        override fun createFromParcel(parcel: Parcel): ZenotiInvoiceModel {
            // Reads happen as separate statements so their order stays the same as in
            // writeToParcel.
            val guest = if (parcel.readInt() == 0) null else ZenotiInvoiceGuestModel.CREATOR.createFromParcel(parcel)
            val invoiceId = parcel.readString()
            var items: ArrayList<ZenotiInvoiceItemModel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<ZenotiInvoiceItemModel>(size)
                for (i in 0 until size) {
                    list.add(ZenotiInvoiceItemModel.CREATOR.createFromParcel(parcel))
                }
                items = list
            }
            return ZenotiInvoiceModel(guest, invoiceId, items)
        }

        override fun newArray(size: Int): Array<ZenotiInvoiceModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZenotiInvoiceModel> = Creator()
    }
}
