package com.dranotix.android.packeges.zenoti

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.dranotix.android.common.domain.entities.feature.zenoti.ServiceList
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiBookingResultModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiGuestModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiReserveModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiSlotListModel
import com.dranotix.android.common.domain.entities.feature.zenoti.a.AppointmentListModel
import com.dranotix.android.common_presentation.bases.BottomSheetFragmentAlert
import com.dranotix.android.legacy.data.helpers.ZenotiRepositories
import com.dranotix.android.legacy.data.user.awaitCall
import com.dranotix.android.legacy.presentation.extensions.slotTime
import com.dranotix.android.checkout.asSignedInUser
import com.dranotix.android.packeges.zenoti.activities.ZenotiBookingsActivity
import com.dranotix.android.packeges.zenoti.activities.ZenotiOrderSummaryActivity
import com.dranotix.android.packeges.zenoti.activities.adapters.ZenotiBookingAdapter
import com.dranotix.android.packeges.zenoti.activities.adapters.ZenotiTimesAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dranotix.android.common_presentation.views.phone.ui.NotValidPhoneNumberBottomDialog
import java.util.Calendar
import java.util.UUID
import java.util.Date
import androidx.recyclerview.widget.RecyclerView
import com.auth0.android.provider.WebAuthProvider
import com.dranotix.android.R
import com.dranotix.android.legacy.data.user.hostedSignIn
import com.dranotix.android.packeges.static_page.brand.ui.StaticBrandActivity
import com.dranotix.android.packeges.static_page.tap
import com.dranotix.android.packeges.static_page.texts
import com.dranotix.android.packeges.mainSection.waitFor
import com.dranotix.android.packeges.zenoti.activities.ZenotiBookingConfirmedActivity
import com.dranotix.android.packeges.zenoti.activities.ZenotiChooseDateAndTimeActivity
import com.dranotix.android.packeges.zenoti.activities.ZenotiChooseTreatmentsActivity
import com.dranotix.android.packeges.zenoti.activities.ZenotiSummaryActivity
import com.dranotix.android.packeges.zenoti.fragments.BottomSheetFragmentTherapistPicker
import com.dranotix.android.packeges.product_detail.presentation.activities.ProductDetailVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.dranotix.android.packeges.account.MyDetailsActivity
import org.robolectric.Shadows.shadowOf
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.TestApp
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.user.installBrowser
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import org.junit.After
import com.dranotix.android.legacy.data.user.bearer
import com.dranotix.android.legacy.data.user.backendCall
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Spa booking as a user runs it: the lifestyle home's spa banner, the spa page's book-now, treatments, date and time, confirm, my bookings. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PlayStoreUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class SpaScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    @After
    fun signOut() = UserHelper.logout()

    /** The spa page as a user reaches it: the app started on the lifestyle home (the first-launch choice), and its spa banner. */
    private fun spaPage(): StaticBrandActivity {
        installBrowser()
        val main = TestApp.main(category = R.id.buttonHomeGifts)
        var found = false // the home's content waits for drawn frames (waitFor draws them)
        waitFor { found || scrollToAndClick(main.window.decorView, "The spa").also { found = it } }
        if (!found) TestApp.shot(main, "spa-0-home")
        assertTrue("the spa banner: " + nodes(main.window.decorView).flatMap { it.texts() }, found)
        TestApp.idle(1.0)
        return TestApp.next(main) as StaticBrandActivity
    }

    /** Set-up: a new member, registered through the app, whose account holds [details] (as its earlier sessions saved them). */
    private fun newMember(details: String = """{"mobileNumber":"+971501234567"}"""): String {
        val email = asSignedInUser()
        OkHttpClient().newCall(Request.Builder().url(System.getProperty("backend.url") + "/rest/v2/that/users/current").header("Authorization", bearer())
            .patch(details.toRequestBody("application/json".toMediaType())).build()).execute().use { assertTrue(it.isSuccessful) }
        TestApp.idle(0.5) // the token read for that call is stored again on the main thread
        return email
    }

    /** The hosted sign-in page the app opened from [from], answered as the person would. */
    private fun signIn(from: Activity, email: String = "test.user@example.com") {
        val authorize = shadowOf(from).nextStartedActivity.getParcelableExtra<Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI").toString()
        assertTrue(WebAuthProvider.resume(Intent().setData(Uri.parse(hostedSignIn(authorize, email, "Passw0rd!")))))
    }

    private fun RecyclerView.tapItem(position: Int) = tap(findViewHolderForAdapterPosition(position)!!.itemView)

    /** The spa page's book-now signs the user in, creates the guest, and the treatments, therapists and slot picked are booked and confirmed. */
    @Test
    fun aSignedOutUserBooksTwoTreatmentsFromTheSpaPage() {
        val email = newMember()
        UserHelper.logout()
        val page = spaPage()
        assertTrue(waitFor { page.getString(R.string.brand_sign_in_to_book).equals(page.binding.buttonRedirect.text, ignoreCase = true) }) // the page's content answered
        tap(page.binding.buttonRedirect)
        signIn(page, email)
        // the guest created at the spa, its id stored on the user
        waitFor { !UserHelper.getUser()?.zenotiUserId.isNullOrEmpty() } // sign-in, the spa's centre and the new guest answered
        val guest = UserHelper.getUser().zenotiUserId.orEmpty()
        assertTrue("the guest stored on the user", guest.isNotEmpty())
        assertTrue(waitFor { backendCall("GET", "users/current").contains("\"zenotiUserId\":\"$guest\"") }) // the app's user update answered
        // the barber unit of the treatments file, its services from the spa replacement, a therapist picked for each
        waitFor { shadowOf(page).peekNextStartedActivity() != null } // the spa's guest answered
        val treatments = TestApp.next(page) as ZenotiChooseTreatmentsActivity
        val list = treatments.findViewById<RecyclerView>(R.id.recyclerViewTreatments)
        waitFor { (0 until list.childCount).map { texts(list.getChildAt(it)).firstOrNull { t -> t in setOf("Haircut", "Beard Trim") } } == listOf("Haircut", "Beard Trim") } // the spa's categories and services answered
        assertEquals(listOf("Haircut", "Beard Trim"), (0 until list.childCount).map { texts(list.getChildAt(it)).first { t -> t in setOf("Haircut", "Beard Trim") } })
        for (item in 0..1) {
            tap(list.findViewHolderForAdapterPosition(item)!!.itemView.findViewById(R.id.textViewAdd))
            waitFor { treatments.supportFragmentManager.fragments.any { it is BottomSheetFragmentTherapistPicker } } // the spa's therapists answered
            val picker = treatments.supportFragmentManager.fragments.filterIsInstance<BottomSheetFragmentTherapistPicker>().last()
            TestApp.idle(0.5)
            val therapists = picker.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            assertEquals(listOf("Any Specialist", "Karim "), (0 until therapists.childCount).map { texts(therapists.getChildAt(it)).first() })
            therapists.tapItem(1)
            TestApp.idle(1.0)
        }
        assertTrue(texts(treatments.window.decorView).containsAll(listOf("KARIM", "2 Item(s)", "AED 210 (Incl. VAT)")))
        tap(treatments.findViewById(R.id.summaryView))
        waitFor { shadowOf(treatments).peekNextStartedActivity() != null } // the spa's booking and slots answered
        // the booking's days and slots
        val dates = TestApp.next(treatments) as ZenotiChooseDateAndTimeActivity
        val confirmed = pickASlotAndConfirm(dates, at = "12:30")
        val shown = texts(confirmed.window.decorView)
        TestApp.shot(confirmed, "spa-confirmed")
        // at the time booked (the spa's invoice gives it in UTC, the app shows it in the centre's time)
        assertTrue(shown.toString(), shown.containsAll(listOf("Haircut", "Beard Trim", "Karim", "12:30 PM")) && shown.any { it.startsWith("Booking number ") && it.length > 20 })
        // and what happens next, from the CMS page
        assertTrue(waitFor { "Your booking shows in My bookings. Arrive ten minutes before your first treatment." in texts(confirmed.window.decorView) })
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
        listOf(confirmed, dates, treatments, page).forEach { it.finish() }
    }

    /** The book-now's sign-in as a device runs it: the sign-in page covers the spa page, and the treatments open once when it is back. */
    @Test
    fun theTreatmentsOpenOnceAfterSigningIn() {
        val email = newMember()
        UserHelper.logout()
        val page = spaPage()
        assertTrue(waitFor { page.getString(R.string.brand_sign_in_to_book).equals(page.binding.buttonRedirect.text, ignoreCase = true) })
        tap(page.binding.buttonRedirect)
        TestApp.controllers[page]!!.pause()
        signIn(page, email)
        val opened = mutableListOf<String?>()
        fun started() = opened.apply { generateSequence { shadowOf(page).nextStartedActivity }.forEach { add(it.component?.className) } }
        waitFor { started().isNotEmpty() } // sign-in and the spa's guest answered
        TestApp.controllers[page]!!.resume()
        waitFor(5.0) { started().size > 1 }
        assertEquals(listOf(ZenotiChooseTreatmentsActivity::class.java.name), opened)
        page.finish()
    }

    /** The book-now's phone check: a member whose phone the spa refuses (a country it does not serve) gets the not-valid sheet, which leads to my details. */
    @Test
    fun aPhoneNumberTheSpaRefusesShowsTheNotValidSheetLeadingToMyDetails() {
        val email = newMember("""{"mobileNumber":"+966501234567","countryCode":"SA"}""")
        UserHelper.logout()
        val page = spaPage()
        // the gallery's video tile shows its picture with the play button, which opens the player
        val tiles = page.binding.galleryView.binding.recyclerView.also { waitFor { it.adapter!!.itemCount > 2 }; it.scrollToPosition(2) } // once the page's banners answered
        fun play() = tiles.findViewHolderForAdapterPosition(2)?.itemView?.findViewById<View>(R.id.imageViewPlay)
        assertTrue("the video tile's play button opens the player", waitFor { play()?.isShown == true } && play()!!.performClick() && shadowOf(page).nextStartedActivity?.component?.className == ProductDetailVideoActivity::class.java.name)

        tap(page.binding.buttonRedirect)
        signIn(page, email)
        waitFor { page.supportFragmentManager.fragments.any { it is NotValidPhoneNumberBottomDialog } } // sign-in and the spa's countries answered
        val sheet = page.supportFragmentManager.fragments.filterIsInstance<NotValidPhoneNumberBottomDialog>().single()
        TestApp.shot(page, "spa-phone-sheet")
        assertEquals(page.getString(R.string.error_phone_not_valid), sheet.binding.tvDescription.text.toString())
        assertTrue("no guest stored", UserHelper.getUser().zenotiUserId.isNullOrEmpty())
        // my details opens with the sheet, and again from its edit button
        assertEquals(MyDetailsActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)
        tap(sheet.binding.buttonEdit)
        TestApp.idle(1.0)
        assertEquals(MyDetailsActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)
        assertFalse(sheet.isAdded)
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
        page.finish()
    }

    /** The date and time screen: the first free morning slot of the first day listed (or its afternoon slot [at]), reserved, then confirmed on the summary. */
    private fun pickASlotAndConfirm(dates: ZenotiChooseDateAndTimeActivity, at: String? = null): ZenotiBookingConfirmedActivity {
        TestApp.idle(1.0)
        TestApp.shot(dates, "spa-dates")
        val slots = dates.findViewById<RecyclerView>(if (at == null) R.id.recyclerViewMorningTimeSlots else R.id.recyclerViewAfternoonTimeSlots)
        val opened = (slots.adapter as ZenotiTimesAdapter).items.firstOrNull() // the slots the screen opened with
        dates.findViewById<RecyclerView>(R.id.recyclerViewDays).tapItem(0)
        waitFor { (slots.adapter as ZenotiTimesAdapter).items.firstOrNull() !== opened && !slots.isLayoutRequested } // the day's slots answered and laid out
        val free = (slots.adapter as ZenotiTimesAdapter).items.indexOfFirst { it.available == true && (at == null || it.slotTime == at) }
        // the day's slots split into morning, afternoon and evening
        listOf(R.id.recyclerViewMorningTimeSlots, R.id.recyclerViewAfternoonTimeSlots, R.id.recyclerViewEveningTimeSlots).forEach { assertTrue((dates.findViewById<RecyclerView>(it).adapter as ZenotiTimesAdapter).items.isNotEmpty()) }
        assertTrue(texts(slots.getChildAt(free)).single().matches(Regex(at ?: "1[01]:[03]0")))
        slots.tapItem(free)
        TestApp.idle(0.5)
        tap(dates.findViewById(R.id.summaryView))
        waitFor { shadowOf(dates).peekNextStartedActivity() != null } // the reservation answered
        val summary = TestApp.next(dates) as ZenotiSummaryActivity
        // the summary shows the CMS page's booking terms
        assertTrue(waitFor { texts(summary.window.decorView).contains("You can cancel or reschedule a booking from My bookings any time before it starts.") })
        tap(summary.findViewById(R.id.buttonViewConfirmBooking))
        waitFor { shadowOf(summary).peekNextStartedActivity() != null } // the confirmation answered
        summary.finish()
        return (TestApp.next(summary) as ZenotiBookingConfirmedActivity).also { TestApp.idle(1.0) }
    }

    /** Set-up: the signed-in user's confirmed [treatment] of [category] [days] ahead, booked as the spa screens call the spa; answers its invoice id. */
    private fun booked(days: Int, category: String = "cat-grooming", treatment: String = "Haircut"): String {
        awaitCall<ZenotiGuestModel> { ZenotiRepositories.getAuthentication(it) }
        val service = awaitCall<ServiceList> { ZenotiRepositories.getServices(category, it) }!!.services!!.first { it.name == treatment }
        val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time
        val slots = awaitCall<ZenotiSlotListModel> { ZenotiRepositories.createServiceBooking(date = date, items = mutableListOf(service), callback = it) }!!
        awaitCall<ZenotiReserveModel> { ZenotiRepositories.createBookingReserve(slots.slots!!.first { it.available == true }.time!!, it) }
        return awaitCall<ZenotiBookingResultModel> { ZenotiRepositories.createConfirmBooking(it) }!!.invoice!!.invoice_id!!
    }

    /** My bookings from the account tab, and the order summary of the booking [invoice]. */
    private fun orderSummary(main: MainActivity, invoice: String): Pair<ZenotiBookingsActivity, ZenotiOrderSummaryActivity> {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.item_account
        TestApp.idle(2.0)
        tap(main.findViewById(R.id.relativeLayoutBookings))
        val bookings = TestApp.next(main) as ZenotiBookingsActivity
        val list = bookings.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter as ZenotiBookingAdapter).items.any { it.invoice_id == invoice } } // the appointments answered
        val at = (list.adapter as ZenotiBookingAdapter).items.indexOfFirst { it.invoice_id == invoice }
        list.scrollToPosition(at)
        TestApp.idle(0.5)
        list.tapItem(at)
        waitFor { shadowOf(bookings).peekNextStartedActivity() != null } // the invoice answered
        val summary = TestApp.next(bookings) as ZenotiOrderSummaryActivity
        TestApp.idle(1.0)
        assertEquals(invoice, summary.findViewById<TextView>(R.id.textViewBookingId).text.toString())
        return bookings to summary
    }

    /** My bookings open the booking's order summary with its totals; cancelling it there cancels the invoice and the list follows. */
    @Test
    fun aBookingOpensFromMyBookingsAndIsCancelled() {
        newMember()
        val main = TestApp.main()
        booked(4)
        val invoice = booked(2, "cat-massage", "Deep Tissue Massage")
        val (bookings, summary) = orderSummary(main, invoice)
        assertEquals(listOf("AED 480.0", "AED 480.0"), listOf(R.id.textViewSubtotalPrice, R.id.textViewTotalPrice).map { summary.findViewById<TextView>(it).text.toString() })
        tap(summary.findViewById(R.id.buttonViewCancelBooking))
        TestApp.idle(1.0)
        val alert = summary.supportFragmentManager.fragments.filterIsInstance<BottomSheetFragmentAlert>().single()
        tap(alert.requireView().findViewById(R.id.buttonViewPositive))
        assertTrue(waitFor { summary.isFinishing }) // the cancellation answered
        tap(bookings.findViewById(R.id.relativeLayoutUpcoming))
        val list = bookings.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter as ZenotiBookingAdapter).items.any { it.invoice_id == invoice && it.invoice_status == 2 } && !list.isLayoutRequested } // the appointments answered again and laid out
        assertEquals(2, (list.adapter as ZenotiBookingAdapter).items.single { it.invoice_id == invoice }.invoice_status)
        // its row reads Cancelled, the live one Confirmed
        val items = (list.adapter as ZenotiBookingAdapter).items
        assertEquals(items.map { if (it.invoice_id == invoice) "Cancelled" else "Confirmed" }, items.indices.map { texts(list.findViewHolderForAdapterPosition(it)!!.itemView).single { t -> t == "Cancelled" || t == "Confirmed" } })
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
        bookings.finish()
    }

    /** My bookings' Previous tab, when the spa fails to answer, says so and no longer lists the upcoming bookings. */
    @Test
    fun myBookingsPreviousTabThatFailsShowsNoUpcomingBookings() {
        newMember()
        val main = TestApp.main()
        val invoice = booked(2)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.item_account
        TestApp.idle(2.0)
        tap(main.findViewById(R.id.relativeLayoutBookings))
        val bookings = TestApp.next(main) as ZenotiBookingsActivity
        val list = bookings.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter as ZenotiBookingAdapter).items.any { it.invoice_id == invoice } && !list.isLayoutRequested } // the appointments answered and laid out
        // the row's treatment name at the medium font size
        val name = (list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ViewGroup>(R.id.linearLayoutTreatmentItems).getChildAt(0) as ViewGroup).getChildAt(1) as TextView
        assertEquals("Haircut", name.text.toString())
        assertEquals(bookings.resources.getDimension(R.dimen.font_medium), name.textSize)
        val toasts = ShadowToast.shownToastCount()
        System.setProperty("backend.fail", "/appointments")
        try {
            tap(bookings.findViewById(R.id.relativeLayoutPrevious))
            waitFor(5.0) { ShadowToast.shownToastCount() > toasts } // the failure answered
        } finally {
            System.clearProperty("backend.fail")
        }
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals("a message", toasts + 1, ShadowToast.shownToastCount())
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
        bookings.finish()
    }

    /** A service's therapists the spa fails to give: the add tap tells the shopper so. */
    @Test
    fun addingATreatmentWhoseTherapistsFailShowsAMessage() {
        newMember()
        val page = spaPage()
        assertTrue(waitFor { page.binding.buttonRedirect.findViewById<View>(R.id.layoutItem).hasOnClickListeners() }) // the page's content answered
        tap(page.binding.buttonRedirect)
        waitFor { shadowOf(page).peekNextStartedActivity() != null } // the spa's guest answered
        val treatments = TestApp.next(page) as ZenotiChooseTreatmentsActivity
        val list = treatments.findViewById<RecyclerView>(R.id.recyclerViewTreatments)
        waitFor { list.childCount > 0 && !list.isLayoutRequested } // the spa's categories and services answered
        val toasts = ShadowToast.shownToastCount()
        System.setProperty("backend.fail", "/Therapists")
        try {
            tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.textViewAdd))
            waitFor(5.0) { ShadowToast.shownToastCount() > toasts } // the failure answered
        } finally {
            System.clearProperty("backend.fail")
        }
        assertEquals("a message", toasts + 1, ShadowToast.shownToastCount())
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
        listOf(treatments, page).forEach { it.finish() }
    }

    /** Reschedule from the order summary books the same treatment at a new time through the same slot pick and confirmation, and the old time is given up. */
    @Test
    fun aBookingIsRescheduled() {
        newMember()
        val main = TestApp.main()
        val invoice = booked(3)
        val (bookings, summary) = orderSummary(main, invoice)
        tap(summary.findViewById(R.id.buttonViewReschedule))
        waitFor { shadowOf(summary).peekNextStartedActivity() != null } // the reschedule's slots answered
        val confirmed = pickASlotAndConfirm(TestApp.next(summary) as ZenotiChooseDateAndTimeActivity)
        assertTrue(texts(confirmed.window.decorView).contains("Haircut"))
        val appointments = awaitCall<AppointmentListModel> { ZenotiRepositories.getAppointments(Date(), null, it) }!!.appointments!!
        assertEquals(2, appointments.single { it.invoice_id == invoice }.invoice_status)
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
        listOf(confirmed, summary, bookings).forEach { it.finish() }
    }
}

/** The semantics nodes of every Compose root under [root]. */
fun nodes(root: View): List<SemanticsNode> {
    val owners = mutableListOf<ViewRootForTest>()
    fun walk(v: View) {
        if (v is ViewRootForTest) owners += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return owners.flatMap { o -> generateSequence(listOf(o.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().toList() }
}

fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()

/** Scrolls the Compose list under [root] until a text containing [text] shows, and clicks what holds it. */
fun scrollToAndClick(root: View, text: String): Boolean {
    for (index in 0..12) {
        val node = nodes(root).firstOrNull { n -> n.texts().any { it.contains(text) } }
        val click = node?.let { generateSequence<SemanticsNode>(it) { n -> n.parent }.firstOrNull { n -> n.config.contains(SemanticsActions.OnClick) } }
        if (click != null) return click.config[SemanticsActions.OnClick].action!!.invoke()
        nodes(root).firstOrNull { it.config.contains(SemanticsActions.ScrollToIndex) && it.config.contains(SemanticsProperties.VerticalScrollAxisRange) }
            ?.config?.get(SemanticsActions.ScrollToIndex)?.action?.let { scroll -> runCatching { scroll(index) } }
        TestApp.idle(0.5)
    }
    return false
}
