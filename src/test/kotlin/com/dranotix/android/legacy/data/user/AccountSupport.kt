package com.dranotix.android.legacy.data.user

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import com.dranotix.android.legacy.data.helpers.SharedPreferencesKt
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import com.auth0.android.provider.WebAuthProvider
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReaderImpl
import com.dranotix.android.testBackend
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/* Sign-in and callback support for the account, order, spa and start-up tests. */

/** The hosted sign-in page's form, filled in as a person would; answers the callback URL the app resumes with. */
fun hostedSignIn(authorizeUrl: String, email: String, password: String, extra: Map<String, String> = emptyMap()): String {
    val base = System.getProperty("backend.url")
    val query = Uri.parse(authorizeUrl).let { u -> u.queryParameterNames.associateWith { u.getQueryParameter(it).orEmpty() } }
    val form = (query + mapOf("email" to email, "password" to password) + extra).entries
        .joinToString("&") { (k, v) -> URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(v, "UTF-8") }
    val c = URL("$base/authorize").openConnection() as HttpURLConnection
    c.instanceFollowRedirects = false
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    c.outputStream.use { it.write(form.toByteArray()) }
    check(c.responseCode == 302) { "sign-in page answered ${c.responseCode}" }
    return c.getHeaderField("Location")
}

/** Idles the main looper until [done] or [seconds] pass. */
fun idleUntil(seconds: Long = 15, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + seconds * 1000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "nothing came in $seconds s" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
    }
}

class Outcome : ServiceCallback<String?> {
    var result: String? = null
    var error: String? = null
    var done = false
    override fun onSuccess(result: String?) { this.result = result; done = true }
    override fun onFailure(error: String?, errors: ErrorList?) { this.error = error; done = true }
}

/** A browser the SDK can hand the hosted page to (the device's browser). */
fun installBrowser() {
    val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    val browser = ComponentName("com.example.browser", "com.example.browser.Browser")
    pm.addActivityIfNotPresent(browser)
    pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https")
    })
}

/** The backend and what MafApplication.preInit gives the legacy services besides what testBackend sets. */
fun appServices(): String {
    val url = testBackend()
    val app = RuntimeEnvironment.getApplication()
    UserServices.resourceReader = ResourceReaderImpl(app.resources)
    EventUniversalHandler.firebaseAnalytics = FirebaseAnalytics.getInstance(app)
    SharedPreferencesKt.preferences = app.getSharedPreferences("maf_app", Context.MODE_PRIVATE)
    return url
}

/** Runs a legacy service call and waits (idling the main looper) for its callback; a failure throws its message. */
fun <T> awaitCall(seconds: Long = 15, call: (ServiceCallback<T>) -> Unit): T? {
    val outcome = AtomicReference<Result<T?>>()
    call(object : ServiceCallback<T> {
        override fun onSuccess(result: T?) { outcome.set(Result.success(result)) }
        override fun onFailure(error: String?, errors: ErrorList?) { outcome.set(Result.failure(IllegalStateException(error))) }
    })
    idleUntil(seconds) { outcome.get() != null }
    return outcome.get().getOrThrow()
}

/** The signed-in user's bearer header, as the app's request interceptors send it. */
fun bearer(): String = runBlocking { UserServices.getAuthorization() }!!

/** Signing in or up as the account tab runs it: UserServices opens the hosted page, the person signs in, the SDK resumes. */
fun signInThroughTheApp(email: String = "test.user@example.com", password: String = "Passw0rd!", register: Boolean = false): Outcome {
    appServices()
    installBrowser()
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val outcome = Outcome()
    if (register) UserServices.register(activity, true, outcome) else UserServices.login(activity, outcome)
    val browser = shadowOf(activity).nextStartedActivity
    val authorize = browser.getParcelableExtra<Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI").toString()
    val callback = hostedSignIn(authorize, email, password, if (register) mapOf("action" to "signup", "given_name" to "New", "family_name" to "Member") else emptyMap())
    assertTrue(WebAuthProvider.resume(Intent().setData(Uri.parse(callback))))
    idleUntil { outcome.done }
    return outcome
}


/** A plain call to the backend replacement as the signed-in user, for test set-up only (answers the body). */
fun backendCall(method: String, path: String, body: String? = null): String {
    val c = URL(System.getProperty("backend.url") + "/rest/v2/that/" + path).openConnection() as HttpURLConnection
    c.requestMethod = method
    c.setRequestProperty("Authorization", bearer())
    if (body != null) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
    }
    check(c.responseCode / 100 == 2) { "$method $path answered ${c.responseCode}: " + c.errorStream?.reader()?.readText() }
    return c.inputStream.reader().readText()
}

/** Set-up: the signed-in user buys [productCode] (delivered, cash on delivery, or by the card of [cardToken], approved), [points] SHARE points redeemed; answers the order code. */
fun placeOrder(productCode: String, quantity: Int = 1, cardToken: String? = null, points: Int = 0): String {
    val cart = Regex("\"code\":\"([^\"]+)\"").find(backendCall("POST", "users/current/carts"))!!.groupValues[1]
    backendCall("POST", "users/current/carts/$cart/entries", """{"product":{"code":"$productCode"},"quantity":$quantity}""")
    backendCall("POST", "users/current/carts/$cart/addresses/delivery", """{"firstName":"Test","lastName":"User","line1":"1 Marina Walk","town":"Dubai","country":{"isocode":"AE"}}""")
    backendCall("PUT", "users/current/carts/$cart/deliverymode?deliveryModeId=standard")
    if (points > 0) backendCall("POST", "users/current/carts/$cart/share-loyalty/redeem?points=$points")
    if (cardToken != null) {
        backendCall("PUT", "users/current/carts/$cart/paymentmode?paymentModeId=creditCard")
        System.getProperties()["backend.approveCards"] = java.util.function.Predicate<String> { true }
        val session = try { Regex("sessions-interceptor/(\\w+)").find(backendCall("POST", "users/current/carts/$cart/payment/checkout-com/credit-card/token?token=$cardToken&save=false&makeDefault=false"))!!.groupValues[1] }
            finally { System.getProperties().remove("backend.approveCards") }
        return Regex("\"orderCode\":\"([^\"]+)\"").find(backendCall("GET", "payment/checkout-com/check?cko-session-id=$session"))!!.groupValues[1]
    }
    return Regex("\"orderCode\":\"([^\"]+)\"").find(backendCall("POST", "users/current/carts/$cart/cash-on-delivery"))!!.groupValues[1]
}

/** An invoice PDF's figures by their line's title, e.g. `(Delivery AED 15.00) Tj` -> Delivery=15.0 (its content stream is plain text). */
fun invoiceFigures(pdf: ByteArray): Map<String, Double> = Regex("\\((Subtotal|Discounts|Delivery|Cash on delivery|SHARE points|Total) \\D*([\\d,.]+)")
    .findAll(String(pdf, Charsets.ISO_8859_1)).associate { it.groupValues[1] to it.groupValues[2].replace(",", "").toDouble() }

/** What an invoice's lines come to (its Total when they add up): Subtotal - Discounts + Delivery + Cash on delivery - SHARE points. */
fun Map<String, Double>.linesTotal() = listOf("Subtotal" to 1, "Discounts" to -1, "Delivery" to 1, "Cash on delivery" to 1, "SHARE points" to -1).sumOf { (title, sign) -> sign * (this[title] ?: 0.0) }
