/*
 * Flattens one appointment record into a Parcel and rebuilds it, one field at a time in
 * declaration order. Strings go through writeString and readString, which carry null themselves.
 * Other nullable values are a presence int, followed by the value only when present, and Booleans
 * are stored as 1 or 0 ints. The nested services list and price are passed to
 * AppointmentServiceModel and ZPriceModel, which must read exactly what they write.
 * createFromParcel must consume values in the same order, or every later field is misread.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti.a

import android.os.Parcel
import android.os.Parcelable

data class AppointmentModel (
    val appointment_group_id: String? = null,
    val appointment_services: List<AppointmentServiceModel>? = null,
    val center_id: String? = null,
    val check_cancel_and_noshow: Boolean? = null,
    val invoice_id: String? = null,
    val invoice_status: Int? = null,
    val is_feedback_submitted: Boolean? = null,
    val is_rebooking: Boolean? = null,
    val no_of_guests: Int? = null,
    val price: ZPriceModel? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence marker
        parcel.writeString(appointment_group_id)
        if (appointment_services == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count precedes the elements, the same layout AppointmentListModel uses.
            parcel.writeInt(appointment_services.size)
            for (model in appointment_services) {
                model.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(center_id)
        if (check_cancel_and_noshow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // true is written as 1 then 1, false as 1 then 0, and null as a single 0.
            parcel.writeInt(if (check_cancel_and_noshow) 1 else 0)
        }
        parcel.writeString(invoice_id)
        if (invoice_status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(invoice_status)
        }
        if (is_feedback_submitted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_feedback_submitted) 1 else 0)
        }
        if (is_rebooking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_rebooking) 1 else 0)
        }
        if (no_of_guests == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(no_of_guests)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The price writes its own fields straight after the flag, with no length, so its
            // reader must consume exactly that many values.
            price.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppointmentModel> {
        override fun createFromParcel(parcel: Parcel): AppointmentModel {
            val appointmentGroupId = parcel.readString()
            val services = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<AppointmentServiceModel>(size)
                var i = 0
                while (i != size) {
                    items.add(AppointmentServiceModel.CREATOR.createFromParcel(parcel))
                    i++
                }
                items
            }
            val centerId = parcel.readString()
            // The flag is read first, and the value is read only when the flag is nonzero. For
            // example, ints 1,0 give false, while a lone 0 gives null and leaves the next int for
            // invoiceId.
            val checkCancelAndNoshow = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val invoiceId = parcel.readString()
            // The stored int comes back unchanged, for example 1,5 gives 5.
            val invoiceStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            val feedbackSubmitted = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val rebooking = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val noOfGuests = if (parcel.readInt() == 0) null else parcel.readInt()
            // The test is written the other way round from the lines above but means the same:
            // nonzero means present.
            val price = if (parcel.readInt() != 0) ZPriceModel.CREATOR.createFromParcel(parcel) else null
            // Arguments are positional, so this order must match the constructor's parameter
            // order.
            return AppointmentModel(
                appointmentGroupId,
                services,
                centerId,
                checkCancelAndNoshow,
                invoiceId,
                invoiceStatus,
                feedbackSubmitted,
                rebooking,
                noOfGuests,
                price
            )
        }

        override fun newArray(size: Int): Array<AppointmentModel?> {
            return arrayOfNulls(size)
        }
    }
}
