/*
 * Holds a Parcelable request for rescheduling a booking: a center id, a date, guests with their
 * invoice items, a flag string and an optional service list. The nested guest and guest-item
 * models nest under it, and the companion factory fills them from an appointment. date and
 * serviceList are var, so callers can change them after building.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcelable
import com.dranotix.android.common.domain.entities.feature.zenoti.a.AppointmentModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RescheduleBookingRequestModel(
    val center_id: String? = null,
    var date: String? = null,
    val guests: List<RescheduleGuestModel>? = null,
    val is_only_catalog_employees: String? = null,
    var serviceList: ServiceList? = null
) : Parcelable {

    @Parcelize
    data class RescheduleGuestModel(
        val id: String? = null,
        val invoice_id: String? = null,
        val items: List<RescheduleGuestItemModel>? = null
    ) : Parcelable

    @Parcelize
    data class RescheduleGuestItemModel(
        val invoice_item_id: String? = null,
        val item: CreateServiceModel? = null,
        val therapist: CreateTherapistModel? = null
    ) : Parcelable

    companion object {
        // Builds a request with a single guest that carries every service of the given appointment.
        fun create(
            appointment: AppointmentModel?,
            guestId: String?,
            centerId: String?,
            currentDate: String?
        ): RescheduleBookingRequestModel {
            // The list always holds exactly one guest, even when appointment is null; then
            // invoice_id is null and items is empty.
            val guests: List<RescheduleGuestModel> = listOf(
                RescheduleGuestModel(
                    id = guestId,
                    invoice_id = appointment?.invoice_id,
                    items = appointment?.appointment_services?.map {
                        // Arguments are positional; a service entry with a null service still gets
                        // a CreateServiceModel, whose id and name are both null.
                        RescheduleGuestItemModel(
                            it.invoice_item_id,
                            CreateServiceModel(
                                it.service?.id,
                                it.service?.name
                            ),
                            CreateTherapistModel(
                                it.requested_therapist_id,
                                it.requested_therapist_gender
                            )
                        )
                    } ?: listOf()
                )
            )
            // create leaves is_only_catalog_employees and serviceList null.
            return RescheduleBookingRequestModel(
                center_id = centerId,
                date = currentDate,
                guests = guests
            )
        }
    }
}
