/*
 * Opens the main activity against the test backend and checks two ways into notifications. The
 * toolbar's bell must show NotificationCenterFragment. FireBaseNotification, built directly as a
 * Robolectric service, must post a system notification for a message carrying "_ab" and ignore one
 * without it; posted notifications are counted through the shadow NotificationManager.
 */
package com.dranotix.android.packeges.notification_center

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import com.dranotix.android.helpers.FireBaseNotification
import com.dranotix.android.packeges.mainSection.waitFor
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.R
import com.dranotix.android.TestApp
import com.dranotix.android.packeges.notification_center.ui.NotificationCenterFragment
import com.dranotix.android.shown
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The notification centre as a user opens it: the toolbar's bell opens it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PlayStoreUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class NotificationCenterScreenTest {
    /**
     * The backend must already answer when the first activity is built, so it starts once for the
     * whole class.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    @Test
    fun theBellOpensTheNotificationCentre() {
        val main = TestApp.main()
        main.findViewById<View>(R.id.notificationButton).performClick()
        TestApp.idle(2.0)
        // shown gives the fragment the activity currently displays; the test only checks its type.
        val centre = main.shown
        assertTrue("shown: $centre", centre is NotificationCenterFragment)
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun aBrazePushDeliveredToTheAppsMessagingServiceIsShownAndAnotherMessageIsLeftAlone() {
        TestApp.main()
        // Built and created as a service, so onMessageReceived can be called directly with
        // hand-made messages.
        val service = Robolectric.buildService(FireBaseNotification::class.java).create().get()
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // A message without the "_ab" key must post nothing.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("from", "sender"); putString("message", "not Braze's") }))
        TestApp.idle(2.0)
        assertEquals(0, notifications.size())
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // With "_ab" set, the "t" and "a" values must become the notification's title and
            // text, as checked below.
            putString("from", "sender"); putString("_ab", "true"); putString("t", "New in"); putString("a", "This week's arrivals")
        }))
        // Posting may happen asynchronously, so the count is polled until exactly one is shown.
        assertTrue(waitFor { notifications.size() == 1 })
        val shown = notifications.allNotifications.single()
        assertEquals("New in" to "This week's arrivals", shown.extras.getString(Notification.EXTRA_TITLE) to shown.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString())
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }
}
