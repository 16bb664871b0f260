/*
 * Declares the Retrofit interface for the Zenoti HTTP API, covering guests, catalog, centers,
 * bookings, invoices and appointments. Every method except getCenters returns an unexecuted Call,
 * which the caller must execute or enqueue. getCenters is a suspend function that returns the
 * parsed body directly. Listing, reserving and confirming slots are all keyed by the same
 * booking_id path segment, while cancelling goes through an invoice id.
 */
package com.dranotix.android.legacy.data.services.zenoti

import com.google.gson.JsonObject
import com.dranotix.android.common.domain.entities.feature.zenoti.CancelBookingModel
import com.dranotix.android.common.domain.entities.feature.zenoti.CreateBookingRequestModel
import com.dranotix.android.common.domain.entities.feature.zenoti.CreateBookingReserveModel
import com.dranotix.android.common.domain.entities.feature.zenoti.CreateConfirmBookingModel
import com.dranotix.android.common.domain.entities.feature.zenoti.RescheduleBookingRequestModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ServiceList
import com.dranotix.android.common.domain.entities.feature.zenoti.TherapistList
import com.dranotix.android.common.domain.entities.feature.zenoti.Treatment
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiBookingResultModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiCountriesListModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiGuestListModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiGuestModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiReserveModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiServiceBookingModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiSlotListModel
import com.dranotix.android.common.domain.entities.feature.zenoti.a.AppointmentListModel
import com.dranotix.android.common.domain.entities.feature.zenoti.a.InvoiceResultModel
import com.dranotix.android.legacy.data.helpers.ZenotiHelper
import com.dranotix.android.legacy.data.services.zenoti.response.ZenotiCentersResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ZenotiServices {
    /**
     * Kotlin default arguments apply only when the method is called from Kotlin.
     * ZenotiHelper.centerId is read at each call, so its current value is used, and Retrofit
     * leaves a null centerId or serviceId out of the query.
     */
    @GET("api/Catalog/Therapists")
    fun getTherapists(
        @Query("centerId") centerId: String? = ZenotiHelper.centerId,
        @Query("ServiceId") serviceId: String?
    ): retrofit2.Call<TherapistList>


    /**
     * Searches guests by email within one center; as in getTherapists, a null centerId is dropped
     * from the query.
     */
    @GET("v1/guests/search")
    fun getGuest(
        @Query("center_id") centerId: String? = ZenotiHelper.centerId,
        @Query("email") email: String
    ): retrofit2.Call<ZenotiGuestListModel>

    @POST("v1/guests")
    fun createGuest(
        @Body model: ZenotiGuestModel
    ): retrofit2.Call<ZenotiGuestModel>

    @GET("v1/guests/{guestId}")
    fun getGuestById(
        @Path("guestId") guestId: String
    ): retrofit2.Call<ZenotiGuestModel>

    @GET("v1/countries")
    fun getZenotiCountries(): retrofit2.Call<ZenotiCountriesListModel>


    /**
     * The expand=working_hours query is fixed in the relative URL, so it is sent on every call.
     * Because this is a suspend function returning the body, Retrofit reports an HTTP error by
     * throwing an exception rather than returning a Response.
     */
    @GET("v1/centers?expand=working_hours")
    suspend fun getCenters(): ZenotiCentersResponse

    /**
     * Here centerId fills a path segment, so unlike the query defaults above, a null value makes
     * Retrofit throw while building the request.
     */
    @GET("v1/centers/{center_id}/categories")
    fun getCategories(
        @Path("center_id") centerId: String? = ZenotiHelper.centerId
    ): Call<Treatment>

    /**
     * page and size default to the first 100 services. A null bookSpecialityOnly or expand is
     * omitted, and each expand entry becomes its own repeated query parameter.
     */
    @GET("v1/centers/{center_id}/services")
    fun getServices(
        @Path("center_id") centerId: String? = ZenotiHelper.centerId,
        @Query("CATEGORY_ID") categoryId: String,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 100,
        @Query("catalog_enabled") catalogEnabled: Boolean = true,
        @Query("book_speciality_only") bookSpecialityOnly: Boolean? = null,
        @Query("expand") expand: Array<String>? = null,
    ): retrofit2.Call<ServiceList>

    /**
     * Double booking is requested by default; rescheduleBooking posts to the same endpoint with a
     * different body and without this flag.
     */
    @POST("v1/bookings")
    fun createBooking(
        @Body model: CreateBookingRequestModel,
        @Query("is_double_booking_enabled")
        isDoubleBookingEnabled: Boolean = true
    ): retrofit2.Call<ZenotiServiceBookingModel>

    /**
     * By default this also asks for availability on later days.
     */
    @GET("v1/bookings/{booking_id}/slots")
    fun getBookingSlots(
        @Path("booking_id") bookingId: String,
        @Query("check_future_day_availability")
        checkFutureDayAvailability: Boolean = true
    ): retrofit2.Call<ZenotiSlotListModel>

    @POST("v1/bookings/{booking_id}/slots/reserve")
    fun createBookingReserve(
        @Path("booking_id") bookingId: String,
        @Body model: CreateBookingReserveModel? = null,
    ): retrofit2.Call<ZenotiReserveModel>

    @POST("v1/bookings/{booking_id}/slots/confirm")
    fun createConfirmBooking(
        @Path("booking_id") bookingId: String,
        @Body model: CreateConfirmBookingModel? = null,
    ): retrofit2.Call<ZenotiBookingResultModel>

    // Both values are sent as repeated "expand" query parameters.
    @GET("v1/invoices/{invoice_id}")
    fun getInvoice(
        @Path("invoice_id") invoiceId: String,
        @Query("expand") expandTransactions: String = "Transactions",
        @Query("expand") expandInvoiceItems: String = "InvoiceItems"
    ): retrofit2.Call<InvoiceResultModel>

    /**
     * Cancels by invoice id rather than booking id and sends a default CancelBookingModel when no
     * body is given. The raw JsonObject response leaves interpretation to the caller.
     */
    @PUT("v1/invoices/{invoice_id}/cancel")
    fun cancelBooking(
        @Path("invoice_id") invoiceId: String,
        @Body model: CancelBookingModel = CancelBookingModel()
    ): retrofit2.Call<JsonObject>

    /**
     * When startDate or endDate is null, that date query is omitted.
     */
    @GET("v1/guests/{guest_id}/appointments")
    fun getAppointments(
        @Path("guest_id") guestId: String,
        @Query("start_date") startDate: String? = null,
        @Query("end_date") endDate: String? = null
    ): retrofit2.Call<AppointmentListModel>

    @POST("v1/bookings")
    fun rescheduleBooking(
        @Body model: RescheduleBookingRequestModel,
    ): retrofit2.Call<ZenotiServiceBookingModel>
}
