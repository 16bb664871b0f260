package com.dranotix.android.legacy.data.helpers

import com.dranotix.android.common.domain.entities.feature.zenoti.ServiceList
import com.dranotix.android.common.domain.entities.feature.zenoti.ServiceModel
import com.dranotix.android.common.domain.entities.feature.zenoti.TherapistList
import com.dranotix.android.common.domain.entities.feature.zenoti.Treatment
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiBookingResultModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiGuestModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiReserveModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiSlotListModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiSlotModel
import com.dranotix.android.common.domain.entities.feature.zenoti.a.AppointmentListModel
import com.dranotix.android.common.domain.entities.feature.zenoti.a.InvoiceResultModel
import com.dranotix.android.legacy.data.user.awaitCall
import com.dranotix.android.legacy.data.user.signInThroughTheApp
import com.dranotix.android.legacy.presentation.extensions.afternoonSlots
import com.dranotix.android.legacy.presentation.extensions.eveningSlots
import com.dranotix.android.legacy.presentation.extensions.morningSlots
import com.google.gson.JsonObject
import java.util.Calendar
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L1-L7: a signed-in user books, confirms, lists, reschedules and cancels a spa treatment through ZenotiRepositories, as the spa screens call it. */
@RunWith(RobolectricTestRunner::class)
class SpaBookingTest {
    @After
    fun signOut() = UserHelper.logout()

    private fun inDays(days: Int): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time

    /** L1 and L2: the guest is found for the signed-in user, then a treatment of the first category with its first therapist. */
    private fun startAndChooseTreatment(): ServiceModel {
        signInThroughTheApp()
        // the sign-in's spa authentication creates the guest and stores its id on the user
        val guest = awaitCall<ZenotiGuestModel> { ZenotiRepositories.getAuthentication(it) }!! // book now
        assertEquals(guest.id, UserHelper.getUser().zenotiUserId)
        assertEquals(guest.id, ZenotiHelper.guest_id)
        val categories = awaitCall<Treatment> { ZenotiRepositories.getCategories(it) }!!.categories!!
        val services = awaitCall<ServiceList> { ZenotiRepositories.getServices(categories.first().id, it) }!!.services!!
        val service = services.first()
        val therapists = awaitCall<TherapistList> { ZenotiRepositories.getTherapists(service.id, it) }!!.Therapists!!
        assertTrue(therapists.isNotEmpty())
        return service
    }

    /** L3 and L4: a booking on [date], its first free slot reserved and confirmed; answers the slot's time and the invoice id. */
    private fun bookFirstFreeSlot(book: (cb: com.dranotix.android.legacy.data.callbacks.ServiceCallback<ZenotiSlotListModel>) -> Unit): Pair<String, String> {
        val slots = awaitCall<ZenotiSlotListModel> { book(it) }!!
        val slot = slots.slots!!.first { it.available == true }.time!!
        val reserved = awaitCall<ZenotiReserveModel> { ZenotiRepositories.createBookingReserve(slot, it) }!!
        assertEquals(true, reserved.is_reserved)
        val confirmed = awaitCall<ZenotiBookingResultModel> { ZenotiRepositories.createConfirmBooking(it) }!!
        assertEquals(true, confirmed.is_confirmed)
        return slot to confirmed.invoice!!.invoice_id!!
    }

    @Test
    fun aBookingIsConfirmedListedRescheduledAndCancelled() {
        val service = startAndChooseTreatment()
        val (slot, invoice) = bookFirstFreeSlot { ZenotiRepositories.createServiceBooking(date = inDays(3), items = mutableListOf(service), callback = it) }
        // L5: my bookings, then the order summary of it
        var appointments = awaitCall<AppointmentListModel> { ZenotiRepositories.getAppointments(inDays(0), null, it) }!!.appointments!!
        val booked = appointments.single { it.invoice_id == invoice }
        assertEquals(service.id, booked.appointment_services!!.single().service!!.id)
        assertEquals(slot.take(16), booked.appointment_services!!.single().start_time!!.take(16))
        val summary = awaitCall<InvoiceResultModel> { ZenotiRepositories.getInvoice(invoice, it) }!!
        assertEquals(service.name, summary.invoice!!.invoice_items!!.single().name)
        // L7: a new booking for the same service replaces the old time
        val (newSlot, newInvoice) = bookFirstFreeSlot { ZenotiRepositories.rescheduleBooking(appointment = booked, callback = it) }
        appointments = awaitCall<AppointmentListModel> { ZenotiRepositories.getAppointments(inDays(0), null, it) }!!.appointments!!
        assertEquals(2, appointments.single { it.invoice_id == invoice }.invoice_status)
        assertEquals(newSlot.take(16), appointments.single { it.invoice_id == newInvoice }.appointment_services!!.single().start_time!!.take(16))
        // L6: cancelling the new one, and the list follows
        awaitCall<JsonObject> { ZenotiRepositories.cancelBooking(newInvoice, it) }
        appointments = awaitCall<AppointmentListModel> { ZenotiRepositories.getAppointments(inDays(0), null, it) }!!.appointments!!
        assertEquals(2, appointments.single { it.invoice_id == newInvoice }.invoice_status)
    }

    @Test
    fun slotsAreSplitIntoMorningAfternoonAndEvening() {
        val slots = ZenotiSlotListModel(slots = listOf("10:00", "11:30", "12:00", "17:30", "18:00", "21:00").map { ZenotiSlotModel(available = true, time = "2030-01-05T$it:00") })
        assertEquals(listOf("2030-01-05T10:00:00", "2030-01-05T11:30:00"), slots.morningSlots!!.map { it.time })
        assertEquals(listOf("2030-01-05T12:00:00", "2030-01-05T17:30:00"), slots.afternoonSlots!!.map { it.time })
        assertEquals(listOf("2030-01-05T18:00:00", "2030-01-05T21:00:00"), slots.eveningSlots!!.map { it.time })
    }

    @Test
    fun theTreatmentsFileFollowsTheSelectedCategory() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        com.dranotix.android.legacy.data.user.appServices()
        UserHelper.setSelectedCategory("women")
        assertEquals("THAT Beauty", ZenotiRepositories.getTreatments(app).single().type)
        UserHelper.setSelectedCategory("lifestyle")
        assertEquals("Barber", ZenotiRepositories.getTreatments(app).single().type)
    }

    @Test
    fun reservingWithoutASlotTimeFailsWithTheCodesMessage() {
        val error = runCatching { awaitCall<ZenotiReserveModel> { ZenotiRepositories.createBookingReserve("", it) } }.exceptionOrNull()
        assertEquals("Date empty", error?.message)
    }

    @Test
    fun aUserWhoseCountryTheSpaLacksGetsTheNotValidPhoneMessage() {
        signInThroughTheApp()
        UserHelper.getUser().countryCode = "ZZ"
        val error = runCatching { awaitCall<ZenotiGuestModel> { ZenotiRepositories.getCountries(it) } }.exceptionOrNull()
        assertTrue(error?.message.orEmpty().contains("invalid number entered for Mobile phone"))
    }
}
