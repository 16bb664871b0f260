package com.dranotix.android

import backend.BackendServer
import com.dranotix.android.common_data.storage.InMemoryStorage
import com.dranotix.android.feature.maintenance.data.storage.MaintenanceStorageImpl
import com.dranotix.android.legacy.domain.maintenance.ErrorHandlerImpl
import com.dranotix.android.legacy.domain.maintenance.ResponseHandlerImpl
import com.dranotix.android.repositories.MaintenanceRepositoryImpl
import android.content.Context
import com.dranotix.android.legacy.data.helpers.SharedPreferencesManager
import com.dranotix.android.legacy.data.services.interceptors.RequestInterceptors
import com.dranotix.android.legacy.data.user.UserServices
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * The backend replacement, started once a JVM (the app's base URLs read `backend.url` once), and the settings
 * SplashActivity gives the services, set again for each test.
 */
fun testBackend(): String {
    settleEarlierCalls()
    val app = RuntimeEnvironment.getApplication()
    RequestInterceptors.versionCode = "479"
    UserServices.applicationId = "com.dranotix.thatandroid"
    UserServices.context = WeakReference<Context>(app)
    SharedPreferencesManager.setPreferences(app)
    val url = System.getProperty("backend.url") ?: BackendServer().also { testServer = it }.start().also { System.setProperty("backend.url", it) }
    UserServices.initAttributes(app) // SplashActivity.setUpSdks: the credentials manager every request's header asks
    return url
}

/** The backend replacement testBackend started in this JVM, for tests that read what reached it. */
var testServer: BackendServer? = null

/**
 * Lets the calls an earlier test left running answer and their callbacks (posted to the main looper) run, so that
 * they change no static state (the cart's ids, the user) of the test that starts. OkHttp names the thread of a
 * running call after its URL.
 */
private fun settleEarlierCalls() {
    val deadline = System.currentTimeMillis() + 15_000
    var quiet = 0
    while (quiet < 10 && System.currentTimeMillis() < deadline) {
        runCatching { shadowOf(Looper.getMainLooper()).idle() } // an earlier test's callback failing is that test's
        quiet = if (Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }) 0 else quiet + 1
        Thread.sleep(5)
    }
}

/** The response handler the core graph gives the newer services' generator. */
fun testResponseHandler() = ResponseHandlerImpl(
    MaintenanceRepositoryImpl(MaintenanceStorageImpl(InMemoryStorage(16))),
    ErrorHandlerImpl(noOp())
)

/** A navigator that does nothing: these tests stop at the view model. */
inline fun <reified T> noOp(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

/**
 * Runs the app's suspend calls on a worker while the paused main looper delivers Retrofit's callbacks (they are
 * posted to the main thread), failing after [seconds].
 */
fun <T> onBackend(seconds: Long = 15, block: suspend CoroutineScope.() -> T): T {
    val result = CoroutineScope(Dispatchers.IO).async(block = block)
    val deadline = System.currentTimeMillis() + seconds * 1000
    while (!result.isCompleted) {
        check(System.currentTimeMillis() < deadline) {
            "no answer in $seconds s\n" + Thread.getAllStackTraces().filterKeys { it.name.startsWith("DefaultDispatcher") || it.name.startsWith("OkHttp") || it.name == "backend" }
                .entries.joinToString("\n") { (t, st) -> t.name + ": " + st.take(12).joinToString(" < ") }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
    }
    return runBlocking { result.await() }
}
