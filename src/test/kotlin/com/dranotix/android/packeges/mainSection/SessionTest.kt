/*
 * Tests what the app does with its sign-in session against the test backend. A token the server
 * refuses ends in a sign-out through the web logout page, and the token calls answer empty while
 * no credentials manager is set. The two top-level helpers are internal, so other tests in the
 * module can read the stored credentials synchronously and rewrite them as expired. The user is
 * logged out after each test.
 */
package com.dranotix.android.packeges.mainSection

import android.app.Activity
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.helpers.WishlistHelper
import com.dranotix.android.legacy.data.helpers.ZenotiHelper
import com.dranotix.android.legacy.data.user.UserServices
import com.dranotix.android.legacy.data.user.idleUntil
import com.dranotix.android.legacy.data.user.signInThroughTheApp
import com.dranotix.android.onBackend
import java.util.Date
import android.content.Intent
import android.net.Uri
import com.auth0.android.provider.WebAuthProvider
import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.common.domain.entities.feature.order.OrderHistory
import com.dranotix.android.legacy.data.services.OrderService
import com.dranotix.android.legacy.data.user.awaitCall
import com.dranotix.android.legacy.data.user.appServices
import com.dranotix.android.legacy.domain.callbacks.RemoteConfigResultsContract
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The sign-out when a request's token is refused (the headers, the renewal at start and its failure, and what the start loads: StartUpScreenTest). */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    /**
     * Runs after every test so each one starts without a signed-in user.
     */
    @After
    fun signOut() = UserHelper.logout()

    @Test
    fun aRequestRefusedForAnInvalidTokenSignsTheUserOut() {
        signInThroughTheApp()
        // the session is revoked elsewhere: the server no longer takes the access token
        val revoke = URL(System.getProperty("backend.url") + "/oauth/revoke").openConnection() as HttpURLConnection
        revoke.requestMethod = "POST"
        revoke.doOutput = true
        revoke.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        revoke.outputStream.use { it.write("token=${storedCredentials().refreshToken}".toByteArray()) }
        assertEquals(200, revoke.responseCode)
        // The order request must fail, and the failure's trimmed message must be the server's
        // refusal.
        val error = runCatching { awaitCall<List<OrderHistory>?> { OrderService.getOrders(Fields.full, it) } }.exceptionOrNull()
        assertEquals("Invalid access token", error?.message?.trim())
        val app = RuntimeEnvironment.getApplication()
        // The sign-out opens the web logout page as an activity; its returnTo parameter is the URI
        // a browser would come back with.
        val logoutPage = shadowOf(app).nextStartedActivity.getParcelableExtra<Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI")!!
        // Resuming with that URI completes the web logout, as returning from the browser would.
        WebAuthProvider.resume(Intent().setData(Uri.parse(logoutPage.getQueryParameter("returnTo"))))
        idleUntil { !UserHelper.isLoggedIn() }
    }

    @Test
    fun beforeTheCredentialsManagerIsSetUpTheTokenCallsAnswerWithoutATokenAndTheStartGoesOn() {
        val app = RuntimeEnvironment.getApplication()
        appServices()
        UserServices.manager = null // as before SplashActivity sets up the SDKs
        try {
            assertNull(onBackend(5) { UserServices.getAuthorization() })
            assertNull(onBackend(5) { UserServices.getAuthorizationToken(false) })
            // With no manager, the silent token call fails with this exact message instead of
            // hanging; the 5 bounds the wait.
            assertEquals("user is not authorized", runCatching { awaitCall<String>(5) { UserServices.getTokenSilently(it) } }.exceptionOrNull()?.message)
            var loaded = false
            UserServices.updateAuthorization(object : RemoteConfigResultsContract { override fun onComplete() { loaded = true } })
            // No idling happens between the call and this check, so onComplete must already have
            // run by the time updateAuthorization returned.
            assertTrue(loaded)
        } finally {
            // Restores the manager for the tests that follow, even when an assertion above failed.
            UserServices.initAttributes(app)
        }
    }
}

/**
 * Turns the manager's callback into a suspend call with suspendCoroutine. It resumes with the
 * credentials or throws the manager's exception, and onBackend hands the result back as a plain
 * value. The !! throws when no manager is set.
 */
internal fun storedCredentials(): Credentials = onBackend {
    suspendCoroutine { cont ->
        UserServices.manager!!.getCredentials(object : Callback<Credentials, CredentialsManagerException> {
            override fun onSuccess(result: Credentials) = cont.resume(result)
            override fun onFailure(error: CredentialsManagerException) = cont.resumeWithException(error)
        })
    }
}

/** The stored credentials as they are once the access token has expired. */
internal fun expire(refreshToken: String?) {
    // Saves the same tokens with the given refresh token, which may be null, and an expiry one
    // minute (60_000 ms) before now.
    val c = storedCredentials()
    UserServices.manager!!.saveCredentials(Credentials(c.idToken, c.accessToken, c.type, refreshToken, Date(System.currentTimeMillis() - 60_000), c.scope))
}
