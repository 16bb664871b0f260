package com.dranotix.android.packeges.notification_center

import android.view.View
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

/** N2 as a user opens it: the toolbar's bell opens the notification centre. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PlayStoreUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class NotificationCenterScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    @Test
    fun theBellOpensTheNotificationCentre() {
        val main = TestApp.main()
        main.findViewById<View>(R.id.notificationButton).performClick()
        TestApp.idle(2.0)
        val centre = main.shown
        assertTrue("shown: $centre", centre is NotificationCenterFragment)
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }
}
