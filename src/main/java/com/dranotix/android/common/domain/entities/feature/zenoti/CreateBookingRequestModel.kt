/*
 * Builds the booking request for a guest and lets it pass through Android Parcels. create maps a
 * list of ServiceModel entries into the items of a single CreateGuestModel, then wraps that guest
 * with the center id and date. The parcel constructor must read exactly what writeToParcel writes,
 * in the same order: two strings, then the flagged guest list, the flagged boolean and the flagged
 * serviceList. If the two sides disagree, every later field is read from the wrong place.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CreateBookingRequestModel(
    val center_id: String? = null,
    var date: String? = null,
    val guests: MutableList<CreateGuestModel>? = null,
    var is_only_catalog_employees: Boolean? = false,
    var serviceList: ServiceList? = null
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Guests are written as a count followed by each guest, so the count read here says
            // how many guests to decode.
            val size = parcel.readInt()
            val list = ArrayList<CreateGuestModel>(size)
            repeat(size) { list.add(CreateGuestModel.CREATOR.createFromParcel(parcel)) }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcelableCreator<ServiceList>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(center_id)
        parcel.writeString(date)
        if (guests == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(guests.size)
            guests.forEach { it.writeToParcel(parcel, flags) }
        }
        val isOnlyCatalogEmployees = is_only_catalog_employees
        if (isOnlyCatalogEmployees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOnlyCatalogEmployees) 1 else 0)
        }
        val serviceList = serviceList
        if (serviceList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            serviceList.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CreateBookingRequestModel> =
            object : Parcelable.Creator<CreateBookingRequestModel> {
                override fun createFromParcel(parcel: Parcel): CreateBookingRequestModel {
                    return CreateBookingRequestModel(parcel)
                }

                override fun newArray(size: Int): Array<CreateBookingRequestModel?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Only center id, date and guests are filled in; is_only_catalog_employees keeps its false
         * default and serviceList stays null. An empty services list still gives one guest with no
         * items.
         */
        fun create(
            services: List<ServiceModel>,
            guestId: String?,
            currentDate: String?,
            centerId: String?
        ): CreateBookingRequestModel {
            val listServices = mutableListOf<CreateGuestItemModel>()
            services.forEach { createService ->
                val item = CreateServiceModel(createService.id, createService.headerTitle)
                // A therapist is attached only when the service has one, and its id and gender are
                // copied over.
                val items = if (createService.therapists != null) {
                    CreateGuestItemModel(
                        item = item,
                        therapist = CreateTherapistModel(
                            createService.therapists?.id,
                            createService.therapists?.gender
                        )
                    )
                } else {
                    CreateGuestItemModel(
                        item = item
                    )
                }
                listServices.add(items)
            }
            val guest = CreateGuestModel(guestId, listServices)
            return CreateBookingRequestModel(
                centerId, currentDate, mutableListOf(guest)
            )
        }
    }
}
