/*
 * Signs users in, up and out through Auth0's hosted pages, hands out bearer tokens from stored
 * credentials, and keeps the signed-in profile in sync with a REST service. initAttributes must
 * run first, because it builds the auth0 client, the AuthenticationAPIClient and the
 * CredentialsManager that every web-auth flow and token getter reads. A successful web-auth flow
 * goes to saveData, which stores the credentials and calls getUserDetails. That call fetches the
 * full profile, saves it through UserHelper, sends analytics, optionally merges wishlist and cart,
 * and runs the Zenoti auth step before answering the caller. currentAccessToken and refreshToken
 * are shared state, written by saveResult and updateAuthorization and cleared by onFailure.
 */
package com.dranotix.android.legacy.data.user

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.util.Log

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.google.gson.JsonObject
import com.dranotix.android.common.domain.entities.enums.user.LoggedInStatus
import com.dranotix.android.common.domain.entities.enums.user.UserType
import com.dranotix.android.common.domain.entities.feature.address.RegisterCountry
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.user.User
import com.dranotix.android.common.domain.entities.feature.user.UserCountryListModel
import com.dranotix.android.common.domain.entities.feature.user.UserPhoneCodeListModel
import com.dranotix.android.common.domain.entities.feature.user.UserPhoneCodeModel
import com.dranotix.android.common.domain.entities.feature.user.UserTitleListModel
import com.dranotix.android.common.domain.entities.feature.user.UserTitleModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiGuestModel
import com.dranotix.android.legacy.R
import com.dranotix.android.legacy.analytics.AdjustEventsHelper
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.FirebaseEventsHelper
import com.dranotix.android.legacy.analytics.entities.AnalyticEvents
import com.dranotix.android.legacy.analytics.entities.BrazeServiceEvents
import com.dranotix.android.legacy.analytics.entities.EventLocation
import com.dranotix.android.legacy.analytics.entities.enums.ScreenName
import com.dranotix.android.legacy.data.callbacks.CustomCallback
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.entities.MafIdResetPasswordRequest
import com.dranotix.android.legacy.data.entities.OptInRequestBody
import com.dranotix.android.legacy.data.helpers.ServiceConnectorKt
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.helpers.ZenotiRepositories
import com.dranotix.android.legacy.data.helpers.gson.GsonHelper
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import com.dranotix.android.legacy.data.payment.MafBroadCastReceiver
import com.dranotix.android.legacy.data.services.CartService
import com.dranotix.android.legacy.data.services.ServiceConnector
import com.dranotix.android.legacy.data.services.WishlistService
import com.dranotix.android.legacy.domain.callbacks.RemoteConfigResultsContract
import com.dranotix.android.legacy.enums.AccountType
import com.dranotix.android.legacy.enums.ApiResponse
import com.dranotix.android.library.logging.mafLogInfo

import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.InputStream
import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import okhttp3.Cache

@Deprecated("")
object UserServices {
    /**
     * Passed to withAudience in login, register and forgotPassword, so it decides which API the
     * issued access token is meant for.
     */
    private const val AUDIENCE = "mafid"
    /**
     * Sent through withConnection in all three login flows, which keeps the hosted page on this
     * single database connection.
     */
    private const val CONNECTION =
        "Username-Password-Authentication"
    /**
     * offline_access asks for a refresh token, which refreshToken, getTemporaryToken and the
     * manager's renewal depend on. openid, profile and email ask for an ID token carrying the
     * user's basic claims.
     */
    private const val SCOPE = "offline_access openid profile email"
    /**
     * The callback scheme is the application id, read on each access. applicationId must therefore
     * be assigned before any web-auth flow or logout starts, or reading the lateinit property
     * throws.
     */
    private val SCHEME: String
        get() = applicationId
    /**
     * Read once, when the object is first initialised, so it does not follow later language
     * changes in UserHelper.
     */
    val language: String? = UserHelper.language

    /**
     * Passed to getService on every REST call in this object, so each call uses whatever value is
     * set when that call starts.
     */
    private var httpCache: Cache? = null
    /**
     * Built by initAttributes. While it is null, login, register, forgotPassword and logout return
     * without doing anything and without calling back.
     */
    private var auth0: Auth0? = null
    /**
     * Used by getTemporaryToken to renew tokens, and to build manager.
     */
    var authentication: AuthenticationAPIClient? = null
    /**
     * Held weakly so this object does not keep a Context alive. logout does nothing once the
     * referent has been collected, and reading the property before it is assigned throws.
     */
    lateinit var context: WeakReference<Context>
    /**
     * Source of the user-facing texts in this object; reading it before it is assigned throws.
     */
    lateinit var resourceReader: ResourceReader
    lateinit var applicationId: String
    /**
     * Keeps credentials in SharedPreferences. All token getters and updateAuthorization read from
     * it, and they answer as if nothing were stored while it is null.
     */
    var manager: CredentialsManager? = null
    /**
     * Starts as an empty string, not null, so the first onFailure still clears the tokens and logs
     * out. After that, null marks that the logout has already run, and repeated failures are
     * ignored until a new token is cached.
     */
    private var currentAccessToken: String? = ""
    /**
     * Set together with currentAccessToken from fresh credentials and read by getTemporaryToken.
     * It becomes null after onFailure.
     */
    var refreshToken: String? = ""


    /**
     * Each REST call reads the field when it builds its service, so later calls use the new cache
     * and calls already started keep the old one.
     */
    fun setHttpCache(httpCache: Cache){
        this.httpCache = httpCache
    }

    /**
     * Must run before the web-auth flows and the credential calls. While auth0 and manager are
     * null, the web-auth flows return without doing anything and without calling back, and the
     * credential calls answer as if no credentials were stored.
     */
    fun initAttributes(applicationContext: Context){
        // The client id is read from remote config at this moment. A later change in the configs
        // needs another call to this method.
        auth0 = Auth0(
            UserHelper.remoteConfigs.auth0ClientId,
            "auth.example"
        )
        System.getProperty("backend.url")?.let { backendUrl -> auth0!!.networkingClient = object : com.auth0.android.request.NetworkingClient { private val client = com.auth0.android.request.DefaultClient(); override fun load(url: String, options: com.auth0.android.request.RequestOptions) = client.load(url.replaceFirst("https://auth.example", backendUrl), options) } }

        // The API client picks up auth0's networking client when it is built, so it has to be
        // created after the redirect above has been installed.
        authentication = AuthenticationAPIClient(auth0!!)
        // Credentials are stored in SharedPreferences of the given context. getCredentials on this
        // manager renews an expired access token through authentication when a refresh token is
        // stored.
        manager = authentication?.let { CredentialsManager(it, SharedPreferencesStorage(applicationContext)) }
    }

    /**
     * Login method, call it from the UI thread
     **/
    fun login(context: Context, callBackContract: ServiceCallback<String>) {
        // The screen event is sent even when auth0 is null and nothing else happens.
        FirebaseEventsHelper.sendEventScreenName(ScreenName.SIGN_IN_PAGE.screenName)
        auth0?.let {
            // Opens the hosted login page in a browser. The result arrives on this callback after
            // the redirect back through SCHEME.
            WebAuthProvider.login(it)
                .withAudience(AUDIENCE)
                .withScope(SCOPE)
                .withConnection(CONNECTION)
                .withScheme(SCHEME)
                .start(
                    context,
                    object : Callback<Credentials, AuthenticationException> {
                        override fun onFailure(error: AuthenticationException) {
                            // A user cancel makes handleErrorMessages return null, so the caller
                            // gets an empty message. Other errors get a localized text.
                            callBackContract.onFailure(handleErrorMessages(error).orEmpty(), null)
                        }

                        override fun onSuccess(credentials: Credentials) {
                            // Marks the user as returning before getUserDetails sends its login
                            // events.
                            EventUniversalHandler.setUserType(UserType.RETURNING.userTypeName)
                            FirebaseEventsHelper.sendEventAfterLoginUser()
                            // The caller is answered only after the profile fetch, the wishlist
                            // and cart merges, and the Zenoti step have finished.
                            saveData(context, credentials, callBackContract, AccountType.SIGN_IN)
                        }
                    }
                )
        }
    }

    /**
     * Sign up method, call it from the UI thread
     **/
    fun register(context: Context, toggleShareButton: Boolean, callBackContract: ServiceCallback<String>) {
        FirebaseEventsHelper.sendEventScreenName(ScreenName.SIGN_UP_PAGE.screenName)

        // The toggle goes to the hosted page as an extra authorize parameter; for example, true is
        // sent as optIn=yes and false as optIn=no.
        val optIn = if (toggleShareButton) "yes" else "no"
        val params = mapOf(
            "routeTo" to "sp",
            "optIn" to optIn
        )

        auth0?.let {
                WebAuthProvider.login(it)
                    .withAudience(AUDIENCE)
                    .withScope(SCOPE)
                    .withConnection(CONNECTION)
                    .withScheme(SCHEME)
                    .withParameters(params)
                    .start(
                        context,
                        object : Callback<Credentials, AuthenticationException> {
                            override fun onFailure(error: AuthenticationException) {
                                callBackContract.onFailure(handleErrorMessages(error).orEmpty(), null)
                            }

                            override fun onSuccess(credentials: Credentials) {
                                // Marks the user as new. Unlike login, this path sends no
                                // after-login Firebase event.
                                EventUniversalHandler.setUserType(UserType.NEW.userTypeName)
                                // SIGN_UP makes getUserDetails send the register events instead of
                                // the login events.
                                saveData(context, credentials, callBackContract, AccountType.SIGN_UP)
                            }
                        }
                    )
            }
    }

    /**
     * Forgot password method, call it from the UI thread
     **/
    fun forgotPassword(context: Context, callBackContract: ServiceCallback<String>) {
        FirebaseEventsHelper.sendEventScreenName(ScreenName.FORGOT_PASSWORD_PAGE.screenName)
        // Runs the same login flow with routeTo set to fp. If the user then signs in on the hosted
        // page, credentials arrive exactly as in a normal login.
        val params = mapOf(
            "routeTo" to "fp"
        )

        auth0?.let {
            WebAuthProvider.login(it)
                .withAudience(AUDIENCE)
                .withScope(SCOPE)
                .withConnection(CONNECTION)
                .withScheme(SCHEME)
                .withParameters(params)
                .start(
                    context,
                    object : Callback<Credentials, AuthenticationException> {
                        override fun onFailure(error: AuthenticationException) {
                            callBackContract.onFailure(handleErrorMessages(error).orEmpty(), null)
                        }

                        override fun onSuccess(credentials: Credentials) {
                            EventUniversalHandler.setUserType(UserType.RETURNING.userTypeName)
                            // FORGOT_PASSWORD matches none of the event branches in
                            // getUserDetails, so no login or register event is sent for this path.
                            saveData(context, credentials, callBackContract, AccountType.FORGOT_PASSWORD)
                        }
                    }
                )
        }
    }

    /**
     * Old forgot password flow through the reset password API
     **/
    fun forgotPasswordOld(callback: ServiceCallback<String>) {
        // Sends the API key from remote config and a default-constructed request body. The work
        // runs on the IO scheduler and the result is delivered on the main thread.
        ServiceConnectorKt.Apigee.services.resetPassword(
            UserHelper.remoteConfigs.auth0xApiKey,
            MafIdResetPasswordRequest()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { callback.onFailure(it.message, null) }
            .subscribe(object : CompletableObserver {
                // The Disposable is not kept, so the request runs to its end.
                override fun onSubscribe(d: Disposable) {}

                override fun onComplete() {
                    // On completion, the caller receives the localized confirmation text as its
                    // result.
                    callback.onSuccess(resourceReader.getString(R.string.miss_us_much_we_ve_just_sent_you_a_password_reset_link_please_check_your_email_to_change_your_password))
                }

                // Left empty because doOnError above has already passed the failure message to the
                // callback.
                override fun onError(e: Throwable) {}
            })
    }

    /**
     * Logout method, call it from the UI thread
     * context used to send broadcast to update more tab fragment
     */
    fun logout(callback: ServiceCallback<String>?) {
        // Nothing happens, not even the callback, when the stored context has been collected or
        // initAttributes has not run.
        context.get()?.let {
            auth0?.let { _auth0 ->
                EventUniversalHandler
                    .setItemName(AccountType.SIGN_OUT.string)
                    .setLoggedInStatus(LoggedInStatus.NO.loggedInStatus)
                    .setEventLocation(EventLocation.PAGE_BODY)
                    .sendEvent(AnalyticEvents.USER_LOGOUT)
                    .sendEventForFirebase()
                    .setEmail(null)
                    .setMafUserId(null)

                // Runs after the chain above has set the email and user id to null.
                EventUniversalHandler.setUserData()

                // Opens the browser to end the hosted session; local state is cleared only in the
                // callback below.
                WebAuthProvider.logout(_auth0)
                    .withScheme(SCHEME)
                    .start(
                        // the application context can only start the browser step in a new task
                        object : ContextWrapper(it) { override fun startActivity(intent: Intent) = super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) },
                        object :
                            Callback<Void?, AuthenticationException> {
                            override fun onSuccess(result: Void?) {
                                // Local sign-out happens before the callback, so the caller
                                // already sees the logged-out state.
                                UserHelper.logout()
                                callback?.onSuccess(null)
                                // The broadcast lets the More tab redraw for the signed-out user.
                                updateMoreTab(it.applicationContext)
                            }

                            override fun onFailure(error: AuthenticationException) {
                                // A failed or cancelled browser logout still clears local state.
                                // It is reported through onSuccess with the error text, so callers
                                // can tell the two cases apart only by a non-null result.
                                UserHelper.logout()
                                callback?.onSuccess(error.message.orEmpty())
                                updateMoreTab(it.applicationContext)
                            }
                        }
                    )
            }
        }

    }

    /**
     * Returns the stored credentials as "type token", or null when they can't be retrieved
     **/
    suspend fun getAuthorization(): String? {
        // Turns the callback API into a suspend call. Whichever branch runs completes the deferred
        // once, and await suspends the caller until then.
        var deferred = CompletableDeferred<String?>()
        CoroutineScope(Dispatchers.IO).launch {
            // When manager is null, the elvis branch completes with null right away. Otherwise
            // getCredentials may renew the token over the network before answering.
            manager?.getCredentials(object : Callback<Credentials, CredentialsManagerException> {
                    override fun onFailure(error: CredentialsManagerException) {
                        // The log line and onFailure run later on Main, while null is returned at
                        // once without waiting for the logout to finish.
                        CoroutineScope(Dispatchers.Main).launch {
                             Log.d("HybrisReqInterceptorKt", error.message.toString())
                            onFailure()
                        }
                        deferred.complete(null)
                    }

                    override fun onSuccess(credentials: Credentials) {
                        // Caches the tokens, which may just have been renewed, and saves them back
                        // to the manager.
                        saveResult(credentials)
                        // For example, type Bearer and access token abc give "Bearer abc", ready
                        // to use as an Authorization header value.
                        deferred.complete(credentials.type + " " + credentials.accessToken)
                    }
                }) ?: deferred.complete(null)
            }
        return deferred.await()
    }

    /**
     * Returns the stored access token, or null when it can't be retrieved
     **/
    suspend fun getAuthorizationToken(forceRefresh: Boolean): String? {
        var deferred = CompletableDeferred<String?>()
        CoroutineScope(Dispatchers.IO).launch {
            // Follows the same flow as getAuthorization but returns the bare access token without
            // its type.
            manager?.getCredentials(object : Callback<Credentials, CredentialsManagerException> {
                    override fun onFailure(error: CredentialsManagerException) {
                        // Called directly on the callback thread; onFailure moves its own work
                        // onto Main.
                        onFailure()
                        deferred.complete(null)
                    }

                    override fun onSuccess(credentials: Credentials) {
                        saveResult(credentials)
                        // Returns the bare token; saveResult updates the cached fields later on
                        // Main.
                        deferred.complete(credentials.accessToken)
                    }
                }) ?: deferred.complete(null)
            }
        return deferred.await()
    }

    /**
     * Renews the access token with the cached refresh token
     **/
    suspend fun getTemporaryToken(): String?{
        // Reads only the in-memory refreshToken, not the stored credentials, so it gives null
        // after onFailure has cleared it or when authentication is null.
        val locker = CompletableDeferred<String?>()
        CoroutineScope(Dispatchers.IO).launch {
            refreshToken?.let { refreshToken ->
                // Get the access token from a refresh token
                authentication?.renewAuth(refreshToken)
                    ?.start(object : Callback<Credentials, AuthenticationException> {
                        override fun onSuccess(credentials: Credentials) {
                            // The renewed credentials are neither saved nor cached here, so
                            // manager and refreshToken keep their earlier values.
                            locker.complete(credentials.accessToken)
                        }

                        override fun onFailure(error: AuthenticationException) {
                            locker.complete(null)
                        }
                    }) ?: locker.complete(null)
            } ?: locker.complete(null)
        }
        return locker.await()
    }


    /**
     * Clears the cached tokens and logs the user out
     **/
    internal fun onFailure() {
        // This method and saveResult both write the token fields inside Main launches, so those
        // writes run one after another on one thread.
        CoroutineScope(Dispatchers.Main).launch {
            // The null check makes repeated failures log out only once, until a new token is
            // cached again.
            if (currentAccessToken != null) {
                currentAccessToken = null
                refreshToken = null
                UserHelper.logout()
            }
        }

    }

    /**
     * Stores the credentials and caches their tokens
     */
    fun saveResult(credentials: Credentials) {
        // The work runs later on Main, so callers such as getAuthorization hand back their token
        // before these fields change.
        CoroutineScope(Dispatchers.Main).launch {
            manager?.saveCredentials(credentials)
            // The refresh token is replaced only when the access token differs from the cached
            // one.
            if (currentAccessToken != credentials.accessToken) {
                currentAccessToken = credentials.accessToken
                refreshToken = credentials.refreshToken
            }
        }
    }

    /**
     * Refreshes the cached tokens from the credentials manager
     */
    fun updateAuthorization(contract: RemoteConfigResultsContract){
        // contract.onComplete is called once on every path: on failure, on success, and when
        // manager is null. The caller can therefore rely on it to continue.
        manager?.getCredentials(object : Callback<Credentials, CredentialsManagerException> {
            override fun onFailure(error: CredentialsManagerException) {
                "HybrisReqInterceptorKt".mafLogInfo(
                    error.message.toString()
                )
                onFailure()
                contract.onComplete()
            }

            override fun onSuccess(credentials: Credentials) {
                // Uses the same caching rule as saveResult, but runs right away on the callback
                // thread instead of in a Main launch.
                manager?.saveCredentials(credentials)
                if (currentAccessToken != credentials.accessToken) {
                    currentAccessToken = credentials.accessToken
                    refreshToken = credentials.refreshToken
                }
                contract.onComplete()
            }
        }) ?: contract.onComplete()
    }


    /**
     * Always reports success with null, whether or not the Zenoti auth worked, so a failure there
     * never fails the sign-in that is waiting on it.
     */
    internal fun getZenotiAuth(callBackContract: ServiceCallback<String>) {
        ZenotiRepositories.getAuthentication(object : ServiceCallback<ZenotiGuestModel> {
            override fun onSuccess(result: ZenotiGuestModel?) {
                callBackContract.onSuccess(null)
            }

            override fun onFailure(error: String?, errorList: ErrorList?) {
                callBackContract.onSuccess(null)
            }
        })
    }

    /**
     * Checks whether the stored credentials still give a token
     **/
    fun getTokenSilently(callBackContract: ServiceCallback<String>) {
        // The check runs on IO, and a success is posted back to Main.
        CoroutineScope(Dispatchers.IO).launch {
            val token = async {
                getAuthorization()
            }

            // Any non-null header counts as signed in, including one that was renewed during the
            // check.
            if (token.await() != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    callBackContract.onSuccess("")
                }
                return@launch
            }

            // With auth0 set, this failure is called from the IO thread. A null auth0 means
            // initAttributes never ran, and the generic retry text is posted to Main instead.
            if (auth0 != null) {
                callBackContract.onFailure("user is not authorized", null)
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    callBackContract.onFailure(
                        resourceReader.getString(R.string.something_went_wrong_please_try_again),
                        null
                    )
                }
            }

        }
    }


    /**
     * Update user method, call it from the UI thread
     **/
    fun updateUser(context: Context, user: User, callback: ServiceCallback<String>) {
        ServiceConnector.getInstance().getService(httpCache).updateUser(
            "that", UserHelper.getUserId(), user)
            .enqueue(object : CustomCallback<String?>() {
                override fun onResponse(result: String?) {
                    try {
                        // A null body counts as a failure and is reported with the ERROR code.
                        if (result == null) {
                            callback.onFailure(ApiResponse.ERROR.code, null)
                            return
                        }
                        // Fetches the profile again without merging, so UserHelper holds the
                        // server's copy and the USER_UPDATE event goes out. The caller is answered
                        // from getUserDetails.
                        getUserDetails(context, false, callback, AccountType.USER_UPDATE)
                    } catch (e: Exception) {
                        // Exceptions thrown while handling the response are reported as failures
                        // with their message.
                        callback.onFailure(e.message.orEmpty(), null)
                    }
                }

                override fun onFailure(error: String, errorList: ErrorList?) {
                    callback.onFailure(error, errorList)
                }

            })
    }

    /**
     * Reads a whole raw resource as UTF-8 text and returns null if reading throws.
     */
    private fun getObjectFromRawFile(context: Context, resourceId: Int): String? {
        var objectString: String?

        val inputStream: InputStream = context.resources.openRawResource(resourceId)
        try {
            // The buffer is sized from available(), and one read call fills it.
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            objectString = String(buffer, StandardCharsets.UTF_8)
        } catch (ex: Exception) {
            ex.printStackTrace()
            objectString = null
        }

        return objectString
    }

    /**
     * Get the list of all nationalities
     */
    fun getNationalities(context: Context): MutableList<RegisterCountry> {
        // When the file text is null, Gson parses "{}" instead, so the call gets an empty JSON
        // object rather than null text.
        val jsonListString = getObjectFromRawFile(context, R.raw.nationalities_file)
        return GsonHelper.getObjectFromJson(jsonListString ?: "{}", UserCountryListModel::class.java)
            .nationalities
    }

    /**
     * Get the list of country phone codes
     */
    fun getPhoneCountryCodes(context: Context): MutableList<UserPhoneCodeModel> {
        // Follows the same read-and-parse steps as getNationalities, using the phone code model.
        val jsonListString = getObjectFromRawFile(context, R.raw.phone_codes_file)
        return GsonHelper.getObjectFromJson(jsonListString ?: "{}", UserPhoneCodeListModel::class.java)
            .phone_codes
    }

    /**
     * Get user title method
     **/
    fun getUserTitles(callback: ServiceCallback<MutableList<UserTitleModel>>) {
        ServiceConnector.getInstance().getService(httpCache).getUserTitles(
            "that"
        ).enqueue(object : CustomCallback<JsonObject>() {
            // The JSON body is mapped with Gson, and its titles list is handed on unchanged.
            override fun onResponse(result: JsonObject) {
                val userTitleListModel =
                    GsonHelper.getObjectFromJson(result, UserTitleListModel::class.java)
                callback.onSuccess(userTitleListModel.titles)
            }

            override fun onFailure(error: String, errorList: ErrorList?) {
                callback.onFailure(error, errorList)
            }
        })
    }

    /**
     * The follow-up runs after the merge whatever its result, so a merge error never stops the
     * sign-in chain.
     */
    internal fun wishListMergeProcess(toDoAfterFinish: () -> Unit) {
        WishlistService.mergeWishlist(object : ServiceCallback<Cart> {
            override fun onSuccess(result: Cart?) {
                toDoAfterFinish.invoke()
            }

            override fun onFailure(error: String?, errorList: ErrorList?) {
                toDoAfterFinish.invoke()
            }
        })
    }

    /**
     * Behaves like wishListMergeProcess, but for the cart: the follow-up runs on success and on
     * failure alike.
     */
    internal fun runCartMergeProcess(toDoAfterFinish: () -> Unit) {
        CartService.mergeCart(object : ServiceCallback<Cart> {
            override fun onSuccess(result: Cart?) {
                toDoAfterFinish.invoke()
            }

            override fun onFailure(error: String?, errorList: ErrorList?) {
                toDoAfterFinish.invoke()
            }
        })
    }

    /**
     * Check if user email has been used before
     **/
    fun checkUser(email: String, callback: ServiceCallback<String>) {
        ServiceConnector.getInstance().getService(httpCache).checkUser(
            "that", email)
            .enqueue(object : CustomCallback<Void?>() {
                // The response has no body, so reaching onResponse alone is reported as success.
                override fun onResponse(result: Void?) {
                    callback.onSuccess("success")
                }

                override fun onFailure(error: String, errorList: ErrorList?) {
                    callback.onFailure(error, errorList)
                }
            })
    }

    /**
     * Send opt in request
     **/
    fun joinShareProgram(body: OptInRequestBody, callback: ServiceCallback<String>) {
        // The user id, language and currency are read from UserHelper when the call starts.
        ServiceConnector.getInstance().getService(httpCache).optIn(
            "that",
            UserHelper.getUserId(),
            UserHelper.language,
            UserHelper.currency,
            body
        ).enqueue(object : CustomCallback<Void?>() {
            override fun onResponse(result: Void?) {
                callback.onSuccess("Success")
            }

            override fun onFailure(error: String, errorList: ErrorList?) {
                callback.onFailure(error, errorList)
            }
        })
    }


    /**
     * Replace user data method, call it from the UI thread
     **/
    fun replaceUser(user: User?, callback: ServiceCallback<String>) {
        ServiceConnector.getInstance().getService(httpCache).replaceUser(
            "that",
            UserHelper.getUserId(),
            user
        ).enqueue(object : CustomCallback<String?>() {
            override fun onResponse(result: String?) {
                // Success depends only on a non-null body; its content is not read.
                if (result != null) {
                    callback.onSuccess("Success")
                } else {
                    callback.onFailure("Error", null)
                }
            }

            override fun onFailure(error: String, errorList: ErrorList?) {
                callback.onFailure(error, errorList)
            }
        })
    }


    /**
     * Fetches the FULL profile, saves it and sends analytics, then either merges wishlist and cart
     * or goes straight to the Zenoti step. On success, callBackContract is answered from that
     * step.
     */
    fun getUserDetails(
        context: Context,
        runMergeProcess: Boolean,
        callBackContract: ServiceCallback<String>,
        type: AccountType?
    ) {
        ServiceConnector.getInstance().getService(httpCache)
            .getUserDetail("that", "FULL")
            .enqueue(object : CustomCallback<JsonObject?>() {
                override fun onResponse(result: JsonObject?) {
                    try {
                        if (result != null) {
                            val user = GsonHelper.getObjectFromJson(result, User::class.java)
                            // The user is saved before the analytics fields are set from its id,
                            // email and nationality.
                            UserHelper.save(user)

                            EventUniversalHandler.setLoggedInStatus(LoggedInStatus.YES.loggedInStatus)
                                .setMafUserId(user.customerId)
                                .setEmail(user.getDisplayUid())
                                .setCountryCode(user.nationality)

                            // A null type, or FORGOT_PASSWORD, sends none of the events below.
                            type?.let {
                                if (it == AccountType.SIGN_UP) {
                                    AdjustEventsHelper.sendEventSignUpTap()

                                    EventUniversalHandler.setItemName(AccountType.SIGN_UP.string)
                                        .setEventLocation(EventLocation.PAGE_BODY)
                                        .sendEvent(AnalyticEvents.USER_REGISTER)
                                        .sendEventForFirebase().sendEventForBraze(
                                            BrazeServiceEvents.REGISTER_USER)
                                }

                                if (it == AccountType.SIGN_IN) {
                                    AdjustEventsHelper.sendEventSignInTap()

                                    EventUniversalHandler.setItemName(AccountType.SIGN_IN.string)
                                        .setEventLocation(EventLocation.PAGE_BODY)
                                        .sendEvent(AnalyticEvents.USER_LOGIN)
                                        .sendEventForFirebase()
                                        .sendEventForBraze(BrazeServiceEvents.LOGIN)
                                }

                                if (it == AccountType.USER_UPDATE) {
                                    EventUniversalHandler.setItemName(AccountType.USER_UPDATE.string)
                                        .setEventLocation(EventLocation.PAGE_BODY)
                                        .sendEvent(AnalyticEvents.USER_UPDATE)
                                }
                            }

                            EventUniversalHandler.setUserData()

                            if (runMergeProcess) {
                                // Zenoti auth runs once both the wishlist and the cart merge have finished
                                var counter = 0
                                // Whichever of the two callbacks finishes second starts the Zenoti
                                // auth, in either order. For example, wishlist done gives 1, then
                                // cart done gives 2 and calls getZenotiAuth.
                                wishListMergeProcess {
                                    counter++
                                    if (counter == 2) getZenotiAuth(callBackContract)
                                }
                                runCartMergeProcess {
                                    counter++
                                    if (counter == 2) getZenotiAuth(callBackContract)
                                }
                            } else {
                                getZenotiAuth(callBackContract)
                            }
                        } else {
                            // A null body is reported as a failure with the text Error.
                            callBackContract.onFailure("Error", null)
                        }
                    } catch (e: Exception) {
                        // Exceptions thrown while parsing or saving the profile are reported as
                        // failures instead of escaping the callback.
                        callBackContract.onFailure(e.message.orEmpty(), null)
                    }

                    // The More tab is refreshed after a success, a null body or an exception
                    // alike, but not when the request itself fails.
                    val localContext = context.applicationContext
                    updateMoreTab(localContext)
                }

                override fun onFailure(error: String, errorList: ErrorList?) {
                    callBackContract.onFailure(error, errorList)
                }
            })
    }

    internal fun saveData(
        context: Context,
        credentials: Credentials,
        callBackContract: ServiceCallback<String>,
        type: AccountType?
    ) {
        // Stores the new credentials, then always runs getUserDetails with the wishlist and cart
        // merge.
        manager?.saveCredentials(credentials)
        getUserDetails(context, true, callBackContract, type)
    }

    /**
     * A cancel gives null, which the flows turn into an empty message. An unknown internal error
     * gives the connection text, any other error gives the generic retry text, and a null error
     * gives null.
     */
    internal fun handleErrorMessages(error: AuthenticationException?): String? {
        error?.let {
            if (it.getCode() != "a0.authentication_canceled") {
                return if (it.getCode() == "a0.sdk.internal_error.unknown") {
                    resourceReader.getString(R.string.connection_error_desc)
                } else {
                    resourceReader.getString(R.string.something_went_wrong_please_try_again)
                }
            }
        }
        return null
    }

    fun updateMoreTab(context: Context) {
        // The broadcast is sent from IO and limited to this app's package, so only receivers
        // inside the app get it.
        CoroutineScope(Dispatchers.IO).launch {
            val localContext = context.applicationContext
            val intent = Intent(MafBroadCastReceiver.UPDATE_MORE_TAB.code)
            intent.setPackage(localContext.packageName)
            localContext.sendBroadcast(intent)
        }
    }
}
