package com.dranotix.android.start

import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.TestApp
import android.content.res.Configuration
import com.dranotix.android.packeges.splash.SplashActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start: launches SplashActivity with the real MafApplication against the backend replacement and follows the
 * activities it starts, writing what each screen shows to target/screens/<n>-<Activity>.png.
 * Run alone with `mvn -B test -Dtest=StartTest`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    qualifiers = "w411dp-h891dp-xxhdpi",
    shadows = [PlayStoreUpdates::class],
    instrumentedPackages = ["com.google.android.play.core.appupdate"],
)
class StartTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    @Test
    fun launchesFromSplashToTheHomeScreen() {
        val seen = TestApp.start()
        seen.forEachIndexed { n, activity -> println("screen: " + TestApp.shot(activity, "${n + 1}-${activity.javaClass.simpleName}").path) }
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
        assertTrue("went on to MainActivity: $seen", seen.any { it.javaClass.simpleName == "MainActivity" })
    }

    @Test
    fun aSplashTurnedWhileItChecksStillGoesOn() {
        TestApp.start() // a device online, as a start has it
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        splash.configurationChange(Configuration(splash.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        repeat(3) { System.gc() } // the turned-away activity is collected, as it can be on a device
        TestApp.idle(5.0)
        assertNotNull("left the splash", shadowOf(splash.get()).nextStartedActivity)
    }
}
