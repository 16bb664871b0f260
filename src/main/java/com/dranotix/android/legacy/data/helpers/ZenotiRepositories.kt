/*
 * Wraps the Zenoti booking endpoints in callback-style functions that pass each enqueued call's
 * result to a ServiceCallback as onSuccess or onFailure. The failure side only carries a message;
 * the error list is always null. Shared state lives outside this object, in ZenotiHelper
 * (guest_id, centerId, serviceBookingId) and UserHelper.user. getAuthentication should run first
 * so guest_id is set. A booking then flows from createServiceBooking or rescheduleBooking, to
 * getBookingSlots for the returned id, to createBookingReserve with a chosen date, to
 * createConfirmBooking; the last two read the serviceBookingId stored by the first step.
 */
package com.dranotix.android.legacy.data.helpers

import android.content.Context
import com.google.gson.JsonObject
import com.dranotix.android.common_presentation.extensions.isProductionRelease
import com.dranotix.android.common.domain.entities.feature.zenoti.CreateBookingRequestModel
import com.dranotix.android.common.domain.entities.feature.zenoti.CreateBookingReserveModel
import com.dranotix.android.common.domain.entities.feature.zenoti.CreateConfirmBookingModel
import com.dranotix.android.common.domain.entities.feature.zenoti.RescheduleBookingRequestModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ServiceList
import com.dranotix.android.common.domain.entities.feature.zenoti.ServiceModel
import com.dranotix.android.common.domain.entities.feature.zenoti.TherapistList
import com.dranotix.android.common.domain.entities.feature.zenoti.Treatment
import com.dranotix.android.common.domain.entities.feature.zenoti.TreatmentList
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiBookingResultModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiCenter
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiCountriesListModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiCountry
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiGuestModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiReserveModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiServiceBookingModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiSlotListModel
import com.dranotix.android.common.domain.entities.feature.zenoti.a.AppointmentListModel
import com.dranotix.android.common.domain.entities.feature.zenoti.a.AppointmentModel
import com.dranotix.android.common.domain.entities.feature.zenoti.a.InvoiceResultModel
import com.dranotix.android.legacy.R
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.helpers.ServiceConnectorKt.Zenoti
import com.dranotix.android.legacy.data.helpers.gson.GsonHelper
import com.dranotix.android.legacy.data.user.UserServices
import com.dranotix.android.legacy.presentation.date.DateFormatPattern
import com.dranotix.android.legacy.presentation.date.currentDate
import com.dranotix.android.legacy.presentation.date.formattedDate
import com.dranotix.android.legacy.presentation.extensions.updateDate
import java.nio.charset.StandardCharsets
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds no state of its own, so every flow that calls it reads and overwrites the same
 * ZenotiHelper and UserHelper values.
 */
object ZenotiRepositories {

    fun getAppointments(
        startDate: Date? = null,
        endDate: Date? = null,
        callback: ServiceCallback<AppointmentListModel>) {

        // A null bound stays null and is passed to the request unformatted; a non-null one is
        // formatted with the ZenotiOnlyDateForRequests2 pattern.
        val start_date = startDate?.let { it.formattedDate(DateFormatPattern.ZenotiOnlyDateForRequests2) }
        val end_date = endDate?.let { it.formattedDate(DateFormatPattern.ZenotiOnlyDateForRequests2) }

        // The guest comes from ZenotiHelper.guest_id, so this lists the appointments of whichever
        // guest the last authentication or guest creation stored.
        Zenoti.services.getAppointments(
            ZenotiHelper.guest_id,
            start_date,
            end_date)
            .enqueue(object: ServiceResponseCallback<AppointmentListModel>(){

                override fun response(result: AppointmentListModel) {
                    callback.onSuccess(result)
                }

                override fun failure(error: String) {
                    callback.onFailure(error, null)
                }
            })
    }

    /**
     * Reads the treatment catalogue from a bundled raw JSON file, not from the network. The women
     * file is used only when the selected category equals "women" exactly; any other value,
     * including null, picks the men file.
     */
    fun getTreatments(context: Context): MutableList<Treatment> {
        val json = if(UserHelper.getSelectedCategory() == "women") {
            // A failed read yields null, which becomes an empty string handed to GsonHelper as is.
            getJsonFromRawFile(R.raw.zenoti_treatments_women, context) ?: ""
        } else {
            getJsonFromRawFile(R.raw.zenoti_treatments_men, context) ?: ""
        }

        val data = GsonHelper.getObjectFromJson(json, TreatmentList::class.java)
        // Null units give an empty list; the result is a fresh mutable copy the caller may change.
        return data.units.orEmpty().toMutableList()
    }

    /**
     * Sizes a buffer from available(), fills it with a single read, and decodes it as UTF-8. Any
     * exception is printed and turned into null, so callers must handle a missing result.
     */
    fun getJsonFromRawFile(id: Int, context: Context): String? {
        val inputStream = context.resources.openRawResource(id)
        return try {
            val buffer =  ByteArray(inputStream.available()).apply {
                inputStream.read(this)
                inputStream.close()
            }
            String(buffer, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A user without zenotiUserId, or no user at all, goes through the country lookup and guest
     * creation path; otherwise the existing guest is fetched. Both paths report a
     * ZenotiGuestModel.
     */
    fun getAuthentication(callback: ServiceCallback<ZenotiGuestModel>) {
        if(UserHelper.user?.zenotiUserId == null) getCountries(callback)
        else getGuest(callback)
    }

    private fun getGuest(callback: ServiceCallback<ZenotiGuestModel>) {
        UserHelper.user ?: run {
            callback.onFailure("User empty", null); return
        }

        // The id is non-null here because getAuthentication only routes to this method when
        // zenotiUserId is set.
        Zenoti.services.getGuestById(UserHelper.user?.zenotiUserId.orEmpty())
            .enqueue(object : ServiceResponseCallback<ZenotiGuestModel>() {
                override fun response(result: ZenotiGuestModel) {

                    // Saved before the id check, so even a guest without an id is stored in
                    // ZenotiHelper.
                    ZenotiHelper.save(result)

                    // A null id falls back to getCountries, which creates a new guest. A request
                    // failure is reported to the caller.
                    if(result.id == null){
                        getCountries(callback)
                    }
                    else {
                        // Later appointment and booking requests read this id.
                        ZenotiHelper.guest_id = result.id ?: ""

                        // The caller receives the center id already held in ZenotiHelper, not one
                        // taken from the guest response.
                        result.center_id = ZenotiHelper.centerId

                        callback.onSuccess(result)
                    }
                }

                override fun failure(error: String) {
                    callback.onFailure(error, null)
                }
            })
    }

    fun getCategories(callback: ServiceCallback<Treatment>) {
        val service = Zenoti.services
        service.getCategories().enqueue(object : ServiceResponseCallback<Treatment>() {
            override fun response(result: Treatment) {
                callback.onSuccess(result)
            }

            override fun failure(error: String) {
                callback.onFailure(error, null)
            }
        })
    }

    /**
     * A null category is sent as an empty string. Every request asks for specialty-bookable
     * services only and expands the additional_info and catalog_info fields.
     */
    fun getServices(categoryId: String?, callback: ServiceCallback<ServiceList>) {
        val service = Zenoti.services
        service.getServices(
            categoryId = categoryId.orEmpty(),
            bookSpecialityOnly = true,
            expand = arrayOf("additional_info", "catalog_info")).enqueue(object : ServiceResponseCallback<ServiceList>() {
            override fun response(result: ServiceList) {
                callback.onSuccess(result)
            }

            override fun failure(error: String) {
                callback.onFailure(error, null)
            }
        })
    }

    fun getTherapists(serviceId: String?, callback: ServiceCallback<TherapistList>) {
        val service = Zenoti.services
        // The service id is forwarded unchanged, including null.
        service.getTherapists(serviceId = serviceId).enqueue(object : ServiceResponseCallback<TherapistList>() {
            override fun response(result: TherapistList) {
                callback.onSuccess(result)
            }

            override fun failure(error: String) {
                callback.onFailure(error, null)
            }
        })
    }

    /**
     * Builds a booking request, or uses the one supplied, and sends it. On success it chains
     * straight into getBookingSlots, so the callback receives slots, not the booking itself.
     */
    fun createServiceBooking(
        createBookingModel: CreateBookingRequestModel? = null,
        date: Date? = null,
        save: Boolean = true,
        items: MutableList<ServiceModel>? = null,
        callback: ServiceCallback<ZenotiSlotListModel>) {

        // The default model is built only when none is passed. It uses items (or an empty list),
        // the stored guest and center ids, and today's date in the ZenotiOnlyDateForRequests
        // pattern.
        val model = createBookingModel ?: {
            CreateBookingRequestModel.create(
                services = items ?: emptyList(),
                guestId = ZenotiHelper.guest_id,
                currentDate = currentDate(DateFormatPattern.ZenotiOnlyDateForRequests),
                centerId = ZenotiHelper.centerId)
        }() // first level of lambda means that execute that code on every call and return the instance per param
            // getting by () necessary to convert lambda in that object

        if(date != null){
            // Only a non-null date is applied to the model, whether it was supplied or just built.
            model.updateDate(date)
        }

        val service = Zenoti.services
        service.createBooking(model)
            .enqueue(object : ServiceResponseCallback<ZenotiServiceBookingModel>() {
                override fun response(result: ZenotiServiceBookingModel) {

                    // Any Error object in the body is reported as a failure with an empty message,
                    // and no slots are requested.
                    if(result.Error != null){
                        callback.onFailure("", null)
                        return
                    }

                    // With save set to false, the earlier serviceBookingId is kept, so a later
                    // reserve or confirm targets that earlier booking.
                    if(save) {
                        ZenotiHelper.serviceBookingId = result.id ?: ""
                    }

                    // A null booking id reaches getBookingSlots, which sends it as an empty
                    // string.
                    getBookingSlots(result.id, model, items, callback)
                }

                override fun failure(error: String) {
                    callback.onFailure(error, null)
                }
            })
    }

    /**
     * Create-flow overload: returns the slot list with the request model attached as
     * createBookingModel.
     */
    fun getBookingSlots(id: String?, createModel: CreateBookingRequestModel, services: MutableList<ServiceModel>?, callback: ServiceCallback<ZenotiSlotListModel>) {
        val service = Zenoti.services
        service.getBookingSlots(id.orEmpty()).enqueue(object : ServiceResponseCallback<ZenotiSlotListModel>() {
            override fun response(result: ZenotiSlotListModel) {
                // An existing serviceList on the model is never replaced. Services are added only
                // when the model has none and a non-null list was given.
                if(createModel.serviceList == null) {
                    services?.let { createModel.serviceList = ServiceList(services = it) }
                }

                result.createBookingModel = createModel
                callback.onSuccess(result)
            }

            override fun failure(error: String) {
                callback.onFailure(error, null)
            }
        })
    }

    /**
     * Reschedule-flow overload: follows the same serviceList rule, but attaches the model as
     * rescheduleBookingModel.
     */
    fun getBookingSlots(id: String?, rescheduleModel: RescheduleBookingRequestModel, services: MutableList<ServiceModel>?, callback: ServiceCallback<ZenotiSlotListModel>) {
        val service = Zenoti.services
        service.getBookingSlots(id.orEmpty()).enqueue(object : ServiceResponseCallback<ZenotiSlotListModel>() {
            override fun response(result: ZenotiSlotListModel) {
                if(rescheduleModel.serviceList == null) {
                    services?.let { rescheduleModel.serviceList = ServiceList(services = it) }
                }

                result.rescheduleBookingModel = rescheduleModel
                callback.onSuccess(result)
            }

            override fun failure(error: String) {
                callback.onFailure(error, null)
            }
        })
    }

    /**
     * A null or empty date fails at once with "Date empty" and makes no request. Otherwise the
     * slot is reserved on the booking id stored by a previous create or reschedule call.
     */
    fun createBookingReserve(date: String?, callback: ServiceCallback<ZenotiReserveModel>) {
        if(!date.isNullOrEmpty()) {
            val model = CreateBookingReserveModel(date)

            val service = Zenoti.services
            service.createBookingReserve(ZenotiHelper.serviceBookingId, model)
                .enqueue(object : ServiceResponseCallback<ZenotiReserveModel>() {
                    override fun response(result: ZenotiReserveModel) {
                        callback.onSuccess(result)
                    }

                    override fun failure(error: String) {
                        callback.onFailure(error, null)
                    }
                })
        }
        else callback.onFailure("Date empty", null)
    }

    /**
     * Confirms the booking stored in ZenotiHelper.serviceBookingId, using a default-constructed
     * request body.
     */
    fun createConfirmBooking(callback: ServiceCallback<ZenotiBookingResultModel>) {
        CreateConfirmBookingModel().also{

            val service = Zenoti.services
            service.createConfirmBooking(ZenotiHelper.serviceBookingId, it)
                .enqueue(object : ServiceResponseCallback<ZenotiBookingResultModel>() {
                    override fun response(result: ZenotiBookingResultModel) {
                        callback.onSuccess(result)
                    }

                    override fun failure(error: String) {
                        callback.onFailure(error, null)
                    }
                })
        }
    }

    /**
     * A null invoice id is sent as an empty string.
     */
    fun getInvoice(invoiceId: String? = null, callback: ServiceCallback<InvoiceResultModel>) {
        val service = Zenoti.services
        service.getInvoice(invoiceId.orEmpty())
            .enqueue(object : ServiceResponseCallback<InvoiceResultModel>() {
                override fun response(result: InvoiceResultModel) {
                    callback.onSuccess(result)
                }

                override fun failure(error: String) {
                    callback.onFailure(error, null)
                }
            })
    }

    /**
     * The response is passed on as a raw JsonObject, without mapping to a model.
     */
    fun cancelBooking(invoiceId: String? = null, callback: ServiceCallback<JsonObject>) {
        val service = Zenoti.services
        service.cancelBooking(invoiceId.orEmpty())
            .enqueue(object : ServiceResponseCallback<JsonObject>() {
                override fun response(result: JsonObject) {
                    callback.onSuccess(result)
                }

                override fun failure(error: String) {
                    callback.onFailure(error, null)
                }
            })
    }

    /**
     * Mirrors createServiceBooking for an existing appointment. It sends a reschedule request,
     * optionally stores the new booking id, then fetches slots with the appointment's services.
     */
    fun rescheduleBooking(
        createBookingModel: RescheduleBookingRequestModel? = null,
        save: Boolean = true,
        appointment: AppointmentModel? = null,
        callback: ServiceCallback<ZenotiSlotListModel>) {

        // Built from the appointment, stored ids and today's date only when no model is passed;
        // unlike the create flow, no date override is applied.
        val model = createBookingModel ?: {
            RescheduleBookingRequestModel
                .create(
                    appointment = appointment,
                    guestId = ZenotiHelper.guest_id,
                    centerId = ZenotiHelper.centerId,
                    currentDate = currentDate(DateFormatPattern.ZenotiOnlyDateForRequests))
        }()

        val service = Zenoti.services
        service.rescheduleBooking(model)
            .enqueue(object : ServiceResponseCallback<ZenotiServiceBookingModel>() {
                override fun response(result: ZenotiServiceBookingModel) {
                    if(result.Error != null){
                        callback.onFailure("", null)
                        return
                    }

                    if(save) {
                        ZenotiHelper.serviceBookingId = result.id ?: ""
                    }

                    // Collects only the non-null services of the appointment. For example, three
                    // appointment services with one missing service give a list of two. A null
                    // appointment gives an empty list, which still becomes an empty ServiceList if
                    // the model had none.
                    val listServices = mutableListOf<ServiceModel>()
                    appointment?.appointment_services?.forEach {
                        if(it.service != null) listServices.add(it.service!!)
                    }

                    getBookingSlots(result.id, model, listServices, callback)
                }

                override fun failure(error: String) {
                    callback.onFailure(error, null)
                }
            })
    }

    /**
     * Starts guest creation. It fetches all countries, picks the first whose short_name equals the
     * user's countryCode, and passes it to createGuest.
     */
    fun getCountries(callback: ServiceCallback<ZenotiGuestModel>) {
        val service = Zenoti.services
        service.getZenotiCountries().enqueue(object : ServiceResponseCallback<ZenotiCountriesListModel>() {
            override fun response(result: ZenotiCountriesListModel) {
                // The user check happens only after the countries request has completed.
                val user = UserHelper.user ?: run {
                    callback.onFailure("User empty", null); return
                }
                val country = result.countries?.firstOrNull {
                    // This requires UserHelper.user to be set. Without a user the caller gets
                    // "User empty" instead.
                    it.short_name == user.countryCode
                }

                if(country != null) {
                    createGuest(country, callback)
                }
                else {
                    // A missing country match is reported as a fixed error string shaped like a
                    // server error, with a 400 status and code 502.
                    callback.onFailure("400 {\"code\":502,\"message\":\"invalid number entered for Mobile phone.\"}", null)
                }
            }

            override fun failure(error: String) {
                callback.onFailure(error, null)
            }
        })
    }

    /**
     * Runs on a GlobalScope IO coroutine because getCenter suspends. This means the "Center not
     * found" failure is delivered from that background coroutine.
     */
    private fun createGuest(country: ZenotiCountry, callback: ServiceCallback<ZenotiGuestModel>) {
        UserHelper.user ?: run {
            callback.onFailure("User empty", null); return
        }

        // The user's mobile number is split using the matched country before the guest model is
        // built.
        val model = UserHelper.splitMobilePhone(country)

        GlobalScope.launch(Dispatchers.IO) {
            // Get center
            val center = runCatching { getCenter() }.getOrNull() ?: run {
                callback.onFailure("Center not found", null); return@launch
            }

            // Creating guest
            val service = Zenoti.services

            // The guest is created for the current user with the chosen center's id.
            service.createGuest(ZenotiGuestModel.create(UserHelper.user, model, center.id)).enqueue(object : ServiceResponseCallback<ZenotiGuestModel>() {
                override fun response(result: ZenotiGuestModel) {
                    ZenotiHelper.guest_id = result.id ?: ""

                    // The new id is written onto the in-memory user and then pushed with
                    // replaceUser. That update's outcome is ignored, and the caller's onSuccess
                    // fires without waiting for it.
                    UserHelper.user!!.apply {
                        zenotiUserId = result.id ?: ""
                    }.also { UserServices.replaceUser(it, object: ServiceCallback<String> {
                        override fun onSuccess(result: String?) { /* result of the user update is ignored */ }
                        override fun onFailure(error: String?, errors: ErrorList?) { /* result of the user update is ignored */ }
                    }) }

                    callback.onSuccess(result)
                }

                override fun failure(error: String) {
                    callback.onFailure(error, null)
                }
            })
        }
    }

    /**
     * Loads every center and picks one. In production the predicate is always false, so the first
     * center is returned. Elsewhere the first center whose name contains "test" in any case wins.
     * For example, with centers ["Main", "Test Clinic"], a non-production build returns Test
     * Clinic and production returns Main.
     */
    suspend fun getCenter(): ZenotiCenter {
        val service = Zenoti.services
        val centers = service.getCenters().centers
        // Outside production, prefer a center whose name contains "test"
        val center = centers.firstOrNull {
                val isProduction = isProductionRelease()
                !isProduction && it.name?.contains("test", ignoreCase = true) == true }

        // With no matching center this falls back to the first one; first() throws on an empty
        // list, which createGuest catches.
        return center ?: centers.first()
    }

}
