/*
 * Carries one invoice line (times, quantity, duration, a nested item, therapists and several
 * untyped fields) and flattens it into a Parcel. writeToParcel and createFromParcel must visit the
 * ten fields in the same order with the same encoding. Strings are written directly, untyped
 * fields go through writeValue and readValue, and each optional nested object or Int gets a
 * presence int first.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class ZenotiInvoiceItemModel(
    val end_time: String? = null,
    val equipment: Any? = null,
    val invoice_item_id: Any? = null,
    val item: ZenotiInvoiceServiceItemModel? = null,
    val package_services: Any? = null,
    val quantity: Int? = null,
    val duration: Int? = null,
    val room: Any? = null,
    val start_time: String? = null,
    var therapists: Therapists? = null
): Parcelable {

    // Nullable non-value fields are written as a presence flag (0/1) followed by the content
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(end_time)
        parcel.writeValue(equipment)
        parcel.writeValue(invoice_item_id)
        if (item == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            item.writeToParcel(parcel, flags)
        }
        parcel.writeValue(package_services)
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag lets a null Int be told apart from a real 0, which a bare writeInt could
            // not do: quantity 0 writes 1 then 0, while null writes only 0.
            parcel.writeInt(quantity)
        }
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        parcel.writeValue(room)
        parcel.writeString(start_time)
        // Copied to a local because therapists is a var, so the null check can smart-cast on a
        // stable value.
        val therapists = this.therapists
        if (therapists == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            therapists.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ZenotiInvoiceItemModel> {
        override fun createFromParcel(parcel: Parcel): ZenotiInvoiceItemModel {
            return ZenotiInvoiceItemModel(
                parcel.readString(),
                parcel.readValue(ZenotiInvoiceItemModel::class.java.classLoader),
                parcel.readValue(ZenotiInvoiceItemModel::class.java.classLoader),
                if (parcel.readInt() == 0) null else ZenotiInvoiceServiceItemModel.CREATOR.createFromParcel(parcel),
                parcel.readValue(ZenotiInvoiceItemModel::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readValue(ZenotiInvoiceItemModel::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Therapists.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ZenotiInvoiceItemModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZenotiInvoiceItemModel> = Creator()
    }
}
