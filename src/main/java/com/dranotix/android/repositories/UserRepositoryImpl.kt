/*
 * Implements UserRepository by passing plain reads and writes of user state straight to the
 * UserHelper singleton, and by turning the callback-based login, register, user-check and
 * token-renewal calls of UserServices into suspend functions. Each suspend method creates a
 * CompletableDeferred and hands the service a callback that completes it with a value or an
 * exception. It then awaits the deferred, so the caller suspends until the callback fires. The
 * class keeps no fields; all state it reads or changes lives in UserHelper and UserServices.
 */
package com.dranotix.android.repositories

import android.content.Context
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.user.User
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiCountry
import com.dranotix.android.common.domain.exceptions.MafException
import com.dranotix.android.common_domain.repositories.UserRepository
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.user.UserServices
import com.dranotix.android.library.logging.mafLogInfo
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserRepositoryImpl @Inject constructor() : UserRepository {

    override fun getUser(): User? = UserHelper.user

    override fun getLanguage(): String = UserHelper.language

    override fun getCurrency(): String = UserHelper.currency

    override fun getCountryCode(): String = UserHelper.countryCode

    override fun getDialCode(): String = UserHelper.dialCode

    /**
     * A null guest email is returned as an empty string, so callers cannot tell an unset email
     * from an empty one.
     */
    override fun getGuestEmail(): String = UserHelper.guestEmail ?: ""

    override fun getRemoteConfigs() = UserHelper.remoteConfigs

    override fun isForceUpdate() = UserHelper.isForceUpdate

    override fun getSessionStartTime(): Date = UserHelper.sessionStartTime

    override fun getUserId(): String = UserHelper.getUserId()

    override fun getUserIdForAlgonomy(): String? = UserHelper.getUserIdForAlgonomy()

    override fun getUserType(): String = UserHelper.getUserType()

    override fun setGuestEmail(value: String) {
        UserHelper.guestEmail = value
    }

    override fun isLoggedIn() = UserHelper.isLoggedIn()

    override fun logout() {
        UserHelper.logout()
    }

    override suspend fun login(activityContext: Context): String {
        val resultAwait = CompletableDeferred<String>()
        UserServices.login(activityContext, object : ServiceCallback<String> {
            override fun onSuccess(result: String?) {
                // A null success result becomes an empty string, so the non-null return type holds
                // even when the service sends nothing back.
                resultAwait.complete(result ?: "")
            }

            override fun onFailure(message: String?, errors: ErrorList?) {
                // The failure is wrapped in MafException with the service message; await rethrows
                // it in the calling coroutine, and the ErrorList is dropped.
                resultAwait.completeExceptionally(MafException(message))
            }
        })
        // Suspends without blocking; if the service never calls back, the coroutine stays
        // suspended until it is cancelled.
        return resultAwait.await()
    }

    override suspend fun register(activityContext: Context): String {
        val resultAwait = CompletableDeferred<String>()
        UserServices.register(activityContext, false, object : ServiceCallback<String> {
            override fun onSuccess(result: String?) {
                resultAwait.complete(result ?: "")
            }

            override fun onFailure(message: String?, errors: ErrorList?) {
                resultAwait.completeExceptionally(MafException(message))
            }
        })
        return resultAwait.await()
    }

    override suspend fun refreshToken() {
        mafLogInfo("refresh token requested")
        val locker = CompletableDeferred<Unit>()
        // The renewal runs in a new scope on the IO dispatcher that is not tied to the caller, so
        // cancelling the caller only abandons the await below and does not stop the request.
        CoroutineScope(Dispatchers.IO).launch {
            // If authentication is null, the let block yields null as well, so the elvis branch
            // fails the call with the same refresh-token message as when no refresh token is
            // stored.
            UserServices.refreshToken?.let { refreshToken ->
                UserServices.authentication?.renewAuth(refreshToken)
                    ?.start(object : Callback<Credentials, AuthenticationException> {
                        override fun onFailure(error: AuthenticationException) {
                            locker.completeExceptionally(error)
                        }

                        override fun onSuccess(result: Credentials) {
                            // When renewal returns no refresh token, the credentials are rebuilt
                            // around the stored one before saving; otherwise the saved result
                            // would drop it and the next refresh would hit the null branch.
                            val credentials = if (result.refreshToken == null) {
                                Credentials(
                                    result.idToken,
                                    result.accessToken,
                                    result.type,
                                    UserServices.refreshToken,//Refresh token is null therefore we set it again
                                    result.expiresAt,
                                    result.scope
                                )
                            } else result
                            UserServices.saveResult(credentials)
                            locker.complete(Unit)
                        }
                    })
            } ?: locker.completeExceptionally(NullPointerException("refreshToken must be not null"))
        }
        // Resumes once the renewal succeeds, fails, or the null check fails; each path completes
        // the deferred exactly once.
        locker.await()
    }

    override fun save(user: User) {
        UserHelper.save(user)
    }

    override fun clear() {
        UserHelper.clear()
    }

    override fun splitMobilePhone(code: ZenotiCountry) = UserHelper.splitMobilePhone(code)

    override fun getEmail(cart: Cart?): String = UserHelper.getEmail(cart)

    override fun getSelectedCategory(): String = UserHelper.getSelectedCategory()

    override fun setSelectedCategory(category: String) {
        UserHelper.setSelectedCategory(category)
    }

    /**
     * Only success or failure matters here and the result string is ignored; a failure is a plain
     * Throwable rather than a MafException, so callers catching MafException will not catch it.
     */
    override suspend fun checkUserEmail(email: String) {
        val resultAwait = CompletableDeferred<Unit>()
        UserServices.checkUser(email, object : ServiceCallback<String> {
            override fun onSuccess(result: String?) {
                resultAwait.complete(Unit)
            }

            override fun onFailure(message: String?, errors: ErrorList?) {
                resultAwait.completeExceptionally(Throwable(message))
            }
        })
        resultAwait.await()
    }

}
