/*
 * Checks, without starting the screens, the rules the spa screens rely on: how the day's slots are
 * split into three periods, which treatments file the selected category picks, how the summary
 * adds and formats prices, and how a reservation fails without a slot time. The last test goes
 * through awaitCall, which waits for the callback and turns a failure into an exception.
 */
package com.dranotix.android.legacy.data.helpers

import com.dranotix.android.common.domain.entities.feature.zenoti.Treatment
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiReserveModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiSlotListModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiSlotModel
import com.dranotix.android.legacy.data.user.awaitCall
import com.dranotix.android.legacy.presentation.extensions.afternoonSlots
import com.dranotix.android.legacy.presentation.extensions.eveningSlots
import com.dranotix.android.legacy.presentation.extensions.morningSlots
import android.view.ContextThemeWrapper
import android.widget.TextView
import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.zenoti.ServiceModel
import com.dranotix.android.common.domain.entities.feature.zenoti.a.ZPriceModel
import com.dranotix.android.packeges.zenoti.views.ViewTotal
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the spa screens rest on (the screens themselves: SpaScreenTest). */
@RunWith(RobolectricTestRunner::class)
class SpaBookingTest {
    @After
    fun signOut() = UserHelper.logout()

    @Test
    fun slotsAreSplitIntoMorningAfternoonAndEvening() {
        // Traced: 10:00 and 11:30 fall in the morning, 12:00 and 17:30 in the afternoon, and 18:00
        // and 21:00 in the evening, so noon begins the afternoon and 18:00 begins the evening.
        val slots = ZenotiSlotListModel(slots = listOf("10:00", "11:30", "12:00", "17:30", "18:00", "21:00").map { ZenotiSlotModel(available = true, time = "2030-01-05T$it:00") })
        assertEquals(listOf("2030-01-05T10:00:00", "2030-01-05T11:30:00"), slots.morningSlots!!.map { it.time })
        assertEquals(listOf("2030-01-05T12:00:00", "2030-01-05T17:30:00"), slots.afternoonSlots!!.map { it.time })
        assertEquals(listOf("2030-01-05T18:00:00", "2030-01-05T21:00:00"), slots.eveningSlots!!.map { it.time })
    }

    @Test
    fun theTreatmentsFileFollowsTheSelectedCategory() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        com.dranotix.android.legacy.data.user.appServices()
        // Changing the selected category changes the file read, so each call gives that category's
        // single treatment.
        UserHelper.setSelectedCategory("women")
        assertEquals("THAT Beauty", ZenotiRepositories.getTreatments(app).single().type)
        UserHelper.setSelectedCategory("lifestyle")
        assertEquals("Barber", ZenotiRepositories.getTreatments(app).single().type)
    }

    @Test
    fun theSummaryTotalOfTwoTreatmentsReadsAsAnAmount() {
        val view = ViewTotal(ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), R.style.AppThemeNoActionBar), null)
        // 99.9 + 49.95 = 149.85, shown with the currency prefix and two decimals.
        view.configureView(listOf(99.9, 49.95).map { ServiceModel(price_info = ZPriceModel(sale_price = it)) })
        assertEquals("AED 149.85", view.findViewById<TextView>(R.id.textViewTotalPrice).text.toString())
    }

    @Test
    fun reservingWithoutASlotTimeFailsWithTheCodesMessage() {
        // awaitCall turns the failure callback into an IllegalStateException carrying its message,
        // and runCatching catches it so the message can be checked.
        val error = runCatching { awaitCall<ZenotiReserveModel> { ZenotiRepositories.createBookingReserve("", it) } }.exceptionOrNull()
        assertEquals("Date empty", error?.message)
    }
}
