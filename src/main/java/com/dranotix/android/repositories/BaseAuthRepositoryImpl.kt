package com.dranotix.android.repositories

import android.app.Activity
import android.content.Context
import com.dranotix.android.common.domain.entities.feature.address.RegisterCountry
import com.dranotix.android.common.domain.entities.feature.share.ShareModel
import com.dranotix.android.common.domain.entities.feature.user.User
import com.dranotix.android.common.domain.entities.feature.user.UserPhoneCodeModel
import com.dranotix.android.common.domain.entities.feature.user.UserTitleModel
import com.dranotix.android.common_domain.repositories.BaseAuthRepository
import com.dranotix.android.common_domain.storage.Storage
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.entities.OptInRequestBody
import com.dranotix.android.legacy.data.user.UserServices
import com.dranotix.android.legacy.domain.callbacks.RemoteConfigResultsContract
import com.dranotix.android.legacy.enums.AccountType
import kotlinx.coroutines.CompletableDeferred
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * These messages become the Throwable message when a service reports success but hands back null
 * data, so callers see a failure rather than a null result.
 */
private const val FORGOT_PASSWORD_ERROR = "Forgot password message is null"
private const val TOKEN_ERROR = "Token message is null"
private const val USER_TITLE_ERROR = "UserTitleModel list is null"
private const val ACTIVITY_ERROR = "Activity is null"

/**
 * Each suspend method turns a UserServices callback into a suspending call: it creates a
 * CompletableDeferred, completes it from onSuccess or onFailure, then awaits it. Only the first
 * completion counts; any later complete or completeExceptionally call is ignored. If the service
 * never calls back, the caller stays suspended until its coroutine is cancelled.
 */
class BaseAuthRepositoryImpl @Inject constructor(
    private val inMemoryCache: Storage<String, Any>,
    private val context: Context,
) : BaseAuthRepository {

    override fun initAttributes() {
        UserServices.initAttributes(context)
    }

    /**
     * The Activity is held weakly. If it has already been collected, the service is never called
     * and the call fails at once with ACTIVITY_ERROR.
     */
    override suspend fun login(activity: WeakReference<Activity>) {
        val completableDeferred = CompletableDeferred<Unit>()
        activity.get()?.let { activity ->
            UserServices.login(activity, object : ServiceCallback<String> {
                // The returned string is discarded; only the fact of success is passed on.
                override fun onSuccess(data: String?) {
                    completableDeferred.complete(Unit)
                }

                override fun onFailure(message: String?, errors: ErrorList?) {
                    // A null message gives a Throwable whose message is null; the ErrorList is not
                    // passed on.
                    completableDeferred.completeExceptionally(Throwable(message))
                }
            })
        } ?: completableDeferred.completeExceptionally(Throwable(ACTIVITY_ERROR))
        // If the deferred was already completed exceptionally, await throws here without
        // suspending.
        return completableDeferred.await()
    }

    override suspend fun register(activity: WeakReference<Activity>, toggleShareButton: Boolean) {
        val completableDeferred = CompletableDeferred<Unit>()
        activity.get()?.let { activity ->
            UserServices.register(activity, toggleShareButton, object : ServiceCallback<String> {
                override fun onSuccess(data: String?) {
                    completableDeferred.complete(Unit)
                }

                override fun onFailure(message: String?, errors: ErrorList?) {
                    completableDeferred.completeExceptionally(Throwable(message))
                }
            })
        } ?: completableDeferred.completeExceptionally(Throwable(ACTIVITY_ERROR))
        return completableDeferred.await()
    }

    override suspend fun forgotPassword(activity: WeakReference<Activity>) {
        val completableDeferred = CompletableDeferred<Unit>()
        activity.get()?.let { activity ->
            UserServices.forgotPassword(activity, object : ServiceCallback<String> {
                override fun onSuccess(data: String?) {
                    completableDeferred.complete(Unit)
                }

                override fun onFailure(message: String?, errors: ErrorList?) {
                    completableDeferred.completeExceptionally(Throwable(message))
                }
            })
        } ?: completableDeferred.completeExceptionally(Throwable(ACTIVITY_ERROR))
        return completableDeferred.await()
    }

    /**
     * A null success payload is turned into a failure, so a successful return always yields a
     * non-null string.
     */
    override suspend fun forgotPasswordOld(): String {
        val completableDeferred = CompletableDeferred<String>()
        UserServices.forgotPasswordOld(object : ServiceCallback<String> {
            override fun onSuccess(data: String?) {
                data?.let {
                    completableDeferred.complete(it)
                } ?: kotlin.run {
                    completableDeferred.completeExceptionally(Throwable(FORGOT_PASSWORD_ERROR))
                }
            }

            override fun onFailure(message: String?, errors: ErrorList?) {
                completableDeferred.completeExceptionally(Throwable(message))
            }
        })
        return completableDeferred.await()
    }

    override suspend fun logout(activity: WeakReference<Activity>) {
        val completableDeferred = CompletableDeferred<Unit>()
        // The Activity is checked for presence only and is not handed to UserServices.logout.
        activity.get()?.let {
            UserServices.logout(object : ServiceCallback<String> {
                override fun onSuccess(data: String?) {
                    completableDeferred.complete(Unit)
                }

                override fun onFailure(message: String?, errors: ErrorList?) {
                    completableDeferred.completeExceptionally(Throwable(message))
                }
            })
        } ?: completableDeferred.completeExceptionally(Throwable(ACTIVITY_ERROR))
        return completableDeferred.await()
    }

    /**
     * A null token from the success callback becomes a TOKEN_ERROR failure instead of an empty or
     * null result.
     */
    override suspend fun getTokenSilently(): String {
        val completableDeferred = CompletableDeferred<String>()
        UserServices.getTokenSilently(object : ServiceCallback<String> {
            override fun onSuccess(data: String?) {
                data?.let {
                    completableDeferred.complete(it)
                } ?: kotlin.run {
                    completableDeferred.completeExceptionally(Throwable(TOKEN_ERROR))
                }
            }

            override fun onFailure(message: String?, errors: ErrorList?) {
                completableDeferred.completeExceptionally(Throwable(message))
            }
        })
        return completableDeferred.await()
    }

    override suspend fun updateUser(user: User) {
        val completableDeferred = CompletableDeferred<Unit>()
        UserServices.updateUser(context, user,object : ServiceCallback<String> {
            override fun onSuccess(data: String?) {
                completableDeferred.complete(Unit)
            }

            override fun onFailure(message: String?, errors: ErrorList?) {
                completableDeferred.completeExceptionally(Throwable(message))
            }
        })
        return completableDeferred.await()
    }

    override fun getNationalities(): List<RegisterCountry> {
        return UserServices.getNationalities(context)
    }

    override fun getPhoneCountryCodes(): List<UserPhoneCodeModel> {
        return UserServices.getPhoneCountryCodes(context)
    }

    /**
     * A null list is reported as a USER_TITLE_ERROR failure. An empty list still counts as
     * success.
     */
    override suspend fun getUserTitles(): List<UserTitleModel> {
        val completableDeferred = CompletableDeferred<List<UserTitleModel>>()
        UserServices.getUserTitles(object : ServiceCallback<List<UserTitleModel>?> {
            override fun onSuccess(data: List<UserTitleModel>?) {
                data?.let {
                    completableDeferred.complete(it)
                } ?: kotlin.run {
                    completableDeferred.completeExceptionally(Throwable(USER_TITLE_ERROR))
                }
            }

            override fun onFailure(message: String?, errors: ErrorList?) {
                completableDeferred.completeExceptionally(Throwable(message))
            }
        })
        return completableDeferred.await()
    }

    override suspend fun checkUser(email: String) {
        val completableDeferred = CompletableDeferred<Unit>()
        UserServices.checkUser(email, object : ServiceCallback<String> {
            override fun onSuccess(data: String?) {
                completableDeferred.complete(Unit)
            }

            override fun onFailure(message: String?, errors: ErrorList?) {
                completableDeferred.completeExceptionally(Throwable(message))
            }

        })
        return completableDeferred.await()
    }

    override suspend fun replaceUser(user: User) {
        val completableDeferred = CompletableDeferred<Unit>()
        UserServices.replaceUser(user, object : ServiceCallback<String> {
            override fun onSuccess(data: String?) {
                completableDeferred.complete(Unit)
            }

            override fun onFailure(message: String?, errors: ErrorList?) {
                completableDeferred.completeExceptionally(Throwable(message))
            }

        })
        return completableDeferred.await()
    }

    override suspend fun getUserDetails(runMergeProcess: Boolean, type: AccountType?) {
        val completableDeferred = CompletableDeferred<Unit>()
        // The account type goes after the callback, matching the parameter order of
        // UserServices.getUserDetails.
        UserServices.getUserDetails(context, runMergeProcess, object : ServiceCallback<String> {
            override fun onSuccess(data: String?) {
                completableDeferred.complete(Unit)
            }

            override fun onFailure(message: String?, errors: ErrorList?) {
                completableDeferred.completeExceptionally(Throwable(message))
            }

        }, type)
        return completableDeferred.await()
    }

    override suspend fun getAuthorization(): String {
        return UserServices.getAuthorization()
    }

    override suspend fun getAuthorizationToken(forceRefresh: Boolean): String {
        return UserServices.getAuthorizationToken(forceRefresh)
    }

    override suspend fun getTemporaryToken(): String {
        return UserServices.getTemporaryToken()
    }

    /**
     * There is no failure path. This returns only once the service calls onComplete.
     */
    override suspend fun updateAuthorization(onComplete: () -> Unit) {
        val completableDeferred = CompletableDeferred<Unit>()
        UserServices.updateAuthorization(object : RemoteConfigResultsContract {
            override fun onComplete() {
                // The caller's lambda runs before the deferred completes, so its effects are in
                // place by the time this function resumes.
                onComplete.invoke()
                completableDeferred.complete(Unit)
            }
        })
        return completableDeferred.await()
    }

    override suspend fun joinShareProgram(body: OptInRequestBody) {
        val completableDeferred = CompletableDeferred<Unit>()
        UserServices.joinShareProgram(body, object : ServiceCallback<String> {
            override fun onSuccess(data: String?) {
                // A fresh ShareModel replaces whatever was stored under this key before the caller
                // resumes. This key must match the one its readers use.
                inMemoryCache.putValue("SHARE_POINTS_MODEL_KEY", ShareModel())
                completableDeferred.complete(Unit)
            }

            override fun onFailure(message: String?, errors: ErrorList?) {
                completableDeferred.completeExceptionally(Throwable(message))
            }

        })
        return completableDeferred.await()
    }

    override fun updateMoreTab() {
        UserServices.updateMoreTab(context)
    }

}
