/*
 * Parcels a booked appointment service by hand. writeToParcel and the private constructor handle
 * the eight fields in the same order. The two nullable Ints go through writeValue and readValue so
 * that null survives, and the nested ServiceModel is written as a parcelable.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti.a

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.android.common.domain.entities.feature.zenoti.ServiceModel

/**
 * One booked service of a Zenoti appointment. start_time is in the Zenoti date format.
 */
data class AppointmentServiceModel(
    val appointment_id: String? = null,
    val appointment_status: Int? = null,
    val invoice_item_id: String? = null,
    val start_time: String? = null,
    val end_time: String? = null,
    val requested_therapist_id: String? = null,
    val requested_therapist_gender: Int? = null,
    val service: ServiceModel? = null
) : Parcelable {

    /**
     * Reads in constructor-parameter order. readValue returns a boxed value or null, and the safe
     * cast keeps a null as null instead of throwing.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(ServiceModel::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appointment_id)
        // writeValue tags each value with its type, so a null status is written as a null marker
        // rather than as a number.
        parcel.writeValue(appointment_status)
        parcel.writeString(invoice_item_id)
        parcel.writeString(start_time)
        parcel.writeString(end_time)
        parcel.writeString(requested_therapist_id)
        parcel.writeValue(requested_therapist_gender)
        parcel.writeParcelable(service, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AppointmentServiceModel> {
        override fun createFromParcel(parcel: Parcel): AppointmentServiceModel = AppointmentServiceModel(parcel)

        override fun newArray(size: Int): Array<AppointmentServiceModel?> = arrayOfNulls(size)
    }
}
