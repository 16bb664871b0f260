package com.dranotix.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.Choreographer
import android.view.View
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.dranotix.android.packeges.splash.SplashActivity
import com.dranotix.android.packeges.splashMedia.SplashMediaActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.google.firebase.crashlytics.internal.network.HttpGetRequest
import com.google.firebase.crashlytics.internal.network.HttpResponse
import com.google.firebase.installations.FirebaseInstallationsException
import com.google.firebase.installations.remote.FirebaseInstallationServiceClient
import com.google.firebase.installations.remote.InstallationResponse
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.HttpURLConnection
import kotlin.coroutines.Continuation
import org.json.JSONObject
import kotlin.coroutines.ContinuationInterceptor
import java.util.concurrent.TimeUnit

/**
 * The app as a user runs it: the real MafApplication and its Dagger graph, started from SplashActivity as the
 * launcher does, against the backend replacement. A test class that uses it needs
 * `@Config(shadows = [PlayStoreUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])`.
 */
object TestApp {
    /** Uncaught exceptions of the app's threads; the app's crash reporter hands them on to this last handler. */
    val crashes: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf<String>())
    private val screens = File("target/screens").apply { mkdirs() }

    init {
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> crashes += "${thread.name}: ${e.stackTraceToString()}" }
    }

    /** Starts the backend (the app reads backend.url as it is created, so call this in @BeforeClass). */
    fun startBackend() {
        if (System.getProperty("backend.url") == null) System.setProperty("backend.url", BackendServer().also { testServer = it }.start())
    }

    /**
     * Launches SplashActivity with [intent]'s data and extras, answers the first-launch choice with [category]
     * (the id of a SplashMediaActivity button) and follows the started activities; returns every one started, the
     * last being the one the user sees.
     */
    fun start(intent: Intent? = null, category: Int = R.id.buttonShopWomen): List<Activity> {
        testBackend()
        crashes.clear()
        controllers.clear()
        // The device is online: its active network offers the internet.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
        )
        // Frames come as the clock moves, so screens with endless animations let the looper go idle.
        ShadowChoreographer.setPaused(true)
        // Compose keeps one UI dispatcher a JVM, made on the first test's Choreographer: it gets this test's.
        (AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher).let { ui ->
            listOf(ui, ui.frameClock).forEach { ReflectionHelpers.setField(it, "choreographer", Choreographer.getInstance()) }
            ReflectionHelpers.setField(ui, "handler", android.os.Handler(Looper.getMainLooper()))
            listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { ReflectionHelpers.setField(ui, it, false) }
        }
        val splash = Intent(intent ?: Intent()).setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        val started = mutableListOf<Activity>(Robolectric.buildActivity(SplashActivity::class.java, splash).setup().also { controllers[it.get()] = it }.get())
        idle(3.0)
        while (started.size < 4) {
            val next = next(started.last()) ?: break
            started += next
            idle(5.0)
            if (next is SplashMediaActivity) {
                ShadowDialog.getLatestDialog()?.dismiss()
                next.findViewById<View>(category).performClick()
                idle(1.0)
            }
        }
        return started
    }

    /** Starts the app to MainActivity's home tab, as [start]. */
    fun main(intent: Intent? = null, category: Int = R.id.buttonShopWomen): MainActivity = (start(intent, category).last() as MainActivity).also {
        // A first frame drawn, as a screen does: without it the home's content stays away in a JVM's later tests.
        it.window.decorView.let { decor -> decor.draw(Canvas(Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))) }
    }

    /** The controllers of the activities [start] and [next] built, to pause and resume one as leaving and returning to the app do. */
    val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    /** [activity] as the system builds it again from its saved state after destroying it (the process kept). */
    fun <A : Activity> recreated(activity: A): A {
        val saved = android.os.Bundle()
        controllers[activity]!!.saveInstanceState(saved).pause().stop().destroy()
        return Robolectric.buildActivity(activity.javaClass, activity.intent).create(saved).start().restoreInstanceState(saved).postCreate(saved).resume().visible()
            .also { controllers[it.get()] = it }.get()
    }

    /** Builds and shows the activity [from] started last, or null. */
    fun next(from: Activity): Activity? {
        val next: Intent = shadowOf(from).nextStartedActivity ?: return null
        val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, next).setup().also { controllers[it.get()] = it }.get()
    }

    /** Lets [seconds] of the app's time pass: the main looper's tasks, and the backend's answers as they come. */
    fun idle(seconds: Double = 1.0) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((seconds * 10).toInt()) {
            looper.idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Writes what [activity] shows to target/screens/[name].png. */
    fun shot(activity: Activity, name: String): File = shot(activity.window.decorView, name)

    /** Writes what the window whose root is [decor] (an activity's, a sheet's or a dialog's) shows to target/screens/[name].png. */
    fun shot(decor: View, name: String): File {
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        return File(screens, "$name.png").also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}

/** The fragment MainActivity's navigation host shows. */
val MainActivity.shown: Fragment? get() = navHostFragment.childFragmentManager.primaryNavigationFragment

/** The Play Store's update service, which this host lacks: the library's own fake, with no update available. */
@Implements(AppUpdateManagerFactory::class)
class PlayStoreUpdates {
    companion object {
        @Implementation @JvmStatic
        fun create(context: Context): AppUpdateManager = FakeAppUpdateManager(context)
    }
}

/** Firebase Remote Config's fetch, which would go to Google's host (every test has it, robolectric.properties): [values] fetched and activated, or with none a failed fetch, as offline. */
@Implements(FirebaseRemoteConfig::class)
class RemoteConfigValues {
    companion object {
        var values: Map<String, String>? = null
    }

    @Implementation
    fun fetchAndActivate(): Task<Boolean> = values?.let { Tasks.forResult(true) } ?: Tasks.forException(java.io.IOException("offline"))

    @Implementation
    fun getString(key: String): String = values?.get(key) ?: ""

    @Implementation
    fun getBoolean(key: String): Boolean = values?.get(key) == "true"
}

/** The Facebook SDK's Graph requests (gatekeepers, app settings, install, app events), which would go to Facebook's host (every test has it, robolectric.properties): each fails in the SDK's own path, as offline. */
@Implements(GraphRequest.Companion::class)
class FacebookOffline {
    @Implementation
    fun toHttpConnection(requests: GraphRequestBatch): HttpURLConnection = throw FacebookException("offline")
}

/** Firebase Installations' registration, which would go to Google's host (every test has it): it fails as offline, so the id stays the one made on the device. */
@Implements(FirebaseInstallationServiceClient::class)
class InstallationsOffline {
    @Implementation
    fun createFirebaseInstallation(apiKey: String, fid: String, projectId: String, appId: String, iidToken: String?): InstallationResponse =
        throw FirebaseInstallationsException("offline", FirebaseInstallationsException.Status.UNAVAILABLE)
}

/** Crashlytics' settings fetch, which would go to Google's host (every test has it): it fails as offline, so Crashlytics keeps its defaults. */
@Implements(HttpGetRequest::class)
class CrashlyticsOffline {
    @Implementation
    fun execute(): HttpResponse = throw java.io.IOException("offline")
}

/** Firebase Sessions' settings fetch, to the same host (every test has it): it fails as offline. */
@Implements(className = "com.google.firebase.sessions.settings.RemoteSettingsFetcher")
class SessionsOffline {
    @Implementation
    fun doConfigFetch(headers: Map<String, String>, onSuccess: (JSONObject, Continuation<Unit>) -> Any?, onFailure: (String, Continuation<Unit>) -> Any?, continuation: Continuation<Unit>): Any? =
        onFailure("offline", continuation)
}
