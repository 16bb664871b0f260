package com.dranotix.android.common.domain.entities.feature.zenoti.a

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiGuestModel

/**
 * Invoice details
 *
 * @property lock lock flag of the invoice
 * @property center_id id of the center
 * @property guest the guest of the invoice
 * @property total_price total price of the invoice
 * @property id ID
 * @property invoice_date date of the invoice
 * @property invoice_items if any
 * @property is_closed whether the invoice is closed
 * @property is_refund whether the invoice is a refund
 * @property appointment_group_id ID for the group of appointments
 */
data class InvoiceModel(
    val appointment_group_id: String? = null,
    val center_id: String? = null,
    val guest: ZenotiGuestModel? = null,
    val id: String? = null,
    val invoice_date: String? = null,
    val invoice_items: List<InvoiceItemModel>? = null,
    val is_closed: Boolean? = null,
    val is_refund: Boolean? = null,
    val lock: Boolean? = null,
    val total_price: ZPriceModel? = null
) : Parcelable {

    /**
     * Must mirror writeToParcel field for field. Guest, items and price are read inline through
     * their CREATORs, so each must consume exactly what its own writer wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else ZenotiGuestModel.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // The flag keeps a null list distinct from an empty one. After it come the item count
            // and then each item back to back.
            if (it == 0) null else mutableListOf<InvoiceItemModel>().also { ml ->
                repeat(times = parcel.readInt()) {
                    ml.add(InvoiceItemModel.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let {
            // Any non-zero flag means present, which matches the 1 written for a non-null price.
            if (it != 0) ZPriceModel.CREATOR.createFromParcel(parcel) else null
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appointment_group_id)
        parcel.writeString(center_id)

        if (guest == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            guest.writeToParcel(parcel, flags)
        }

        parcel.writeString(id)
        parcel.writeString(invoice_date)

        if (invoice_items == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(invoice_items.size)
            invoice_items.forEach { model -> model.writeToParcel(parcel, flags) }
        }

        // Each boolean takes two ints: the presence flag, then 1 for true or 0 for false. For
        // example, is_closed = false writes 1, 0.
        if (is_closed == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_closed) 1 else 0)
        }

        if (is_refund == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_refund) 1 else 0)
        }

        if (lock == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (lock) 1 else 0)
        }

        if (total_price == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            total_price.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<InvoiceModel> {
        override fun createFromParcel(parcel: Parcel): InvoiceModel = InvoiceModel(parcel)
        override fun newArray(size: Int): Array<InvoiceModel?> = arrayOfNulls(size)
    }
}
