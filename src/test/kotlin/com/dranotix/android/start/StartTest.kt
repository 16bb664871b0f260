package com.dranotix.android.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.dranotix.android.testServer
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.dranotix.android.R
import com.dranotix.android.packeges.splash.SplashActivity
import com.dranotix.android.packeges.splashMedia.SplashMediaActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start: launches SplashActivity with the real MafApplication against the backend replacement and follows the
 * activities it starts, writing what each screen shows to target/screens/<n>-<Activity>.png.
 * Run alone with `mvn -B test -Dtest=StartTest`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    qualifiers = "w411dp-h891dp-xxhdpi",
    shadows = [StartTest.PlayStoreUpdates::class],
    instrumentedPackages = ["com.google.android.play.core.appupdate"],
)
class StartTest {
    /** The Play Store's update service, which this host lacks: the library's own fake, with no update available. */
    @Implements(AppUpdateManagerFactory::class)
    class PlayStoreUpdates {
        companion object {
            @Implementation @JvmStatic
            fun create(context: Context): AppUpdateManager = FakeAppUpdateManager(context)
        }
    }

    companion object {
        private val crashes = java.util.Collections.synchronizedList(mutableListOf<String>())

        @BeforeClass @JvmStatic
        fun startBackend() {
            // A device's runtime has a last-resort handler for uncaught exceptions; this one records them (the
            // app's crash reporter hands on to it).
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> crashes += "${thread.name}: ${e.stackTraceToString()}" }
            // The app reads backend.url as it is created, before the test: the JVM's one backend (see TestBackend.kt).
            if (System.getProperty("backend.url") == null) System.setProperty("backend.url", BackendServer().also { testServer = it }.start())
        }
    }

    private val screens = File("target/screens").apply { mkdirs() }
    private var shot = 0

    private fun idle(seconds: Int) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(seconds * 10) {
            looper.idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun save(activity: Activity): File {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File(screens, "${++shot}-${activity.javaClass.simpleName}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.path}")
        return file
    }

    @Test
    fun launchesFromSplashToTheHomeScreen() {
        // The device is online: its active network offers the internet.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
        )
        // Frames come as the clock moves, so screens with endless animations let the looper go idle.
        ShadowChoreographer.setPaused(true)
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val seen = mutableListOf(activity.javaClass.simpleName)
        idle(3)
        save(activity)

        repeat(3) {
            val next: Intent = shadowOf(activity).nextStartedActivity ?: return@repeat
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, next).setup().get()
            seen += cls.simpleName
            idle(5)
            save(activity)
            // The first launch asks for a main category: the user picks Women.
            if (activity is SplashMediaActivity) {
                ShadowDialog.getLatestDialog()?.dismiss()
                activity.findViewById<View>(R.id.buttonShopWomen).performClick()
                idle(1)
            }
        }
        assertTrue("no crash: $crashes", crashes.isEmpty())
        assertTrue("went on to MainActivity: $seen", "MainActivity" in seen)
    }
}
