package com.dranotix.android.common.domain.entities.feature.zenoti.a

import android.os.Parcel
import android.os.Parcelable

/**
 * Contents of an individual line item on an invoice
 *
 * @property id id
 * @property invoice_item_id id for the item for in the invoice
 * @property quantity number of the item
 * @property price of the item
 * @property name name of the item
 * @property type type of the item
 * @property therapist_name name of therapist for the item
 */
data class InvoiceItemModel(
    val code: String? = null,
    val id: String? = null,
    val invoice_item_id: String? = null,
    val name: String? = null,
    val price: ZPriceModel? = null,
    val quantity: Int? = null,
    val sale_by_id: String? = null,
    val therapist_name: String? = null,
    val type: Int? = null
) : Parcelable {

    /**
     * Splits on single spaces, so "Ann Marie Lee" gives "Ann" here and "Lee" as the last name. A
     * one-word name is returned by both properties.
     */
    val therapistFirstName: String?
        get() = therapist_name?.split(" ")?.firstOrNull()
    val therapistLastName: String?
        get() = therapist_name?.split(" ")?.lastOrNull()

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering either side shifts
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null else ZPriceModel.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(id)
        parcel.writeString(invoice_item_id)
        parcel.writeString(name)
        // Each nullable non-string field gets a leading int flag, 0 for null and 1 for present,
        // followed by the value only when present.
        if (price == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        if (quantity == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        parcel.writeString(sale_by_id)
        parcel.writeString(therapist_name)
        if (type == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InvoiceItemModel> {
        override fun createFromParcel(parcel: Parcel): InvoiceItemModel = InvoiceItemModel(parcel)
        override fun newArray(size: Int): Array<InvoiceItemModel?> = arrayOfNulls(size)
    }
}
