/*
 * Carries an optional list of appointments through an Android Parcel and rebuilds it.
 * writeToParcel emits a presence flag, then the count, then each AppointmentModel in list order.
 * CREATOR.createFromParcel reads those values back in the same sequence and hands each element to
 * AppointmentModel.CREATOR, so both sides must stay in step.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti.a

import android.os.Parcel
import android.os.Parcelable

data class AppointmentListModel(val appointments : List<AppointmentModel>? = null): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the list is present
        if (appointments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes ahead of the elements so the reader knows how many records to pull
            // before the parcel moves on.
            parcel.writeInt(appointments.size)
            for (model in appointments) {
                model.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppointmentListModel> {
        override fun createFromParcel(parcel: Parcel): AppointmentListModel {
            // A 0 flag rebuilds null rather than an empty list, so null and empty stay distinct
            // after a round trip.
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<AppointmentModel>(size)
                var i = 0
                // This runs exactly size times, and a count of 0 yields an empty list.
                while (i != size) {
                    items.add(AppointmentModel.CREATOR.createFromParcel(parcel))
                    i++
                }
                items
            }
            return AppointmentListModel(list)
        }

        override fun newArray(size: Int): Array<AppointmentListModel?> {
            return arrayOfNulls(size)
        }
    }
}
