/*
 * Drives the notification centre's use cases and view model against one preferences DataStore kept
 * in a fresh temporary file. Every use case gets the same provider, so what one stores the others
 * read back. Cards are built from JSON with only an id and a creation time counted back from
 * today's noon. The first test depends on its order of steps: store the cards, count them, show
 * them, mark them viewed, then store again.
 */
package com.dranotix.android.packeges.notification_center

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.braze.enums.CardKey
import com.braze.models.cards.Card
import com.dranotix.android.legacy.data.user.idleUntil
import com.dranotix.android.packeges.notification_center.data.NotificationIdsProviderImpl
import com.dranotix.android.packeges.notification_center.domain.CountNewNotificationsUseCase
import com.dranotix.android.packeges.notification_center.domain.IsNeedToShowNotificationsUseCase
import com.dranotix.android.packeges.notification_center.domain.ModifyNotificationsUseCase
import com.dranotix.android.packeges.notification_center.domain.SetNotificationsViewedUseCase
import com.dranotix.android.packeges.notification_center.domain.UpdateNotificationsUseCase
import com.dranotix.android.packeges.notification_center.ui.NotificationCenterViewModel
import com.dranotix.android.packeges.notification_center.ui.NotificationCenterViewModel.ScreenState
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Braze's content cards counted for the bell's badge, shown by day in the notification centre, and viewing them clears the count. */
@RunWith(RobolectricTestRunner::class)
class NotificationCenterTest {
    /**
     * The temp file is deleted right after it is created, so DataStore starts with no file. JUnit
     * makes a new instance for each test, so each test gets its own file and an empty set of
     * viewed ids.
     */
    private val provider = NotificationIdsProviderImpl(PreferenceDataStoreFactory.create(
        produceFile = { File.createTempFile("notifications", ".preferences_pb").apply { delete() } }))

    /**
     * Today at 12:00 local time, with seconds and milliseconds left as they are. An offset of up
     * to 12 hours from here stays on the same calendar day.
     */
    private val noon = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0) }.timeInMillis

    /**
     * The creation time is in milliseconds. For example, hoursBeforeNoon 48 gives noon -
     * 172_800_000, which is two days earlier.
     */
    private fun card(id: String, hoursBeforeNoon: Int) = Card(JSONObject().apply {
        put("id", id)
        put("created", noon - hoursBeforeNoon * 3_600_000L)
    }, CardKey.Provider(false))

    @Test
    fun newCardsShowOnTheBadgeByDayAndViewingThemClearsTheCount() = runBlocking {
        // Card a is at noon and card c at 11:00, both today; card b is two days earlier. That
        // should give two day groups.
        val cards = listOf(card("a", 0), card("b", 48), card("c", 1))
        UpdateNotificationsUseCase(provider)(cards)
        // None of the three has been viewed on the first update, hence 3.
        assertEquals(3, CountNewNotificationsUseCase(provider)().first())
        assertTrue(IsNeedToShowNotificationsUseCase(provider)().first())
        // as DaggerAccountComponent builds the notification centre's view model
        val viewModel = NotificationCenterViewModel(SetNotificationsViewedUseCase(provider), ModifyNotificationsUseCase())
        viewModel.updateNotifications(cards)
        // The view model does not reach Success at once, so the test polls before it casts the
        // state.
        idleUntil { viewModel.screenState.value is ScreenState.Success }
        val shown = (viewModel.screenState.value as ScreenState.Success).notifications
        // a date card heads each day, newest day first
        assertEquals(listOf(null, "a", "c", null, "b"), shown.map { it.id.takeIf { id -> id in setOf("a", "b", "c") } })
        viewModel.notificationsViewed()
        // Marking cards viewed reaches the DataStore later, so the test waits until the stored ids
        // are exactly all three before it counts again.
        idleUntil { runBlocking { provider.getViewedNotificationIds().first() } == setOf("a", "b", "c") }
        UpdateNotificationsUseCase(provider)(cards)
        // The same cards arrive again, but all are now viewed, so the count falls to 0.
        assertEquals(0, CountNewNotificationsUseCase(provider)().first())
        UpdateNotificationsUseCase(provider)(cards + card("d", 0))
        // Only d is unseen; the viewed ids of a, b and c still hold, so the count is 1.
        assertEquals(1, CountNewNotificationsUseCase(provider)().first())
    }

    @Test
    fun noCardsShowTheEmptyState() {
        val viewModel = NotificationCenterViewModel(SetNotificationsViewedUseCase(provider), ModifyNotificationsUseCase())
        viewModel.updateNotifications(emptyList())
        // An empty list must settle on NoNotifications, not on Success with no items.
        idleUntil { viewModel.screenState.value == ScreenState.NoNotifications }
    }
}
