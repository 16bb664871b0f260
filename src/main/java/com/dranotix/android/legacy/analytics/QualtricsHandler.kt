/*
 * Shows Qualtrics intercepts and surveys when the remote config enables Qualtrics. Before each
 * evaluateIntercept call, setProperties fills the Qualtrics properties from the shared
 * EventUniversalHandler parameters and UserHelper. The post-transaction and cart-abandonment
 * intercepts need a non-null cart, and two flags let each one be evaluated at most once while this
 * object lives. The persistent feedback intercept has neither guard. Each evaluation goes through
 * a callback that displays the intercept or survey when targeting passes and logs the reason when
 * it does not.
 */
package com.dranotix.android.legacy.analytics

import android.app.Activity
import android.os.Build
import android.util.Log
import com.dranotix.android.common.domain.entities.enums.user.UserType
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.domain.utils.DateManager
import com.qualtrics.digital.IQualtricsCallback
import com.qualtrics.digital.Qualtrics
import java.lang.ref.WeakReference
import java.util.Calendar
import timber.log.Timber

private const val TAG = "QualtricsHandler"

@Deprecated("")
object QualtricsHandler {

    /**
     * The ranges are inclusive, and neighbouring ranges share their bounds, so setProperties takes
     * the first match in list order.
     */
    private val ageGroups: List<String> by lazy {
        listOf("20-30", "30-40", "40-50", "50-60", "60-70", "70-80")
    }
    /**
     * Both flags are set before evaluation and are never reset in this object, so later calls do
     * nothing even if the first evaluation displayed nothing.
     */
    private var postTransActionsShown = false
    private var cartAbandonmentShown = false

    fun postTransActions(activity: Activity) {
        if (UserHelper.remoteConfigs.enableQualtrics && !postTransActionsShown &&
            EventUniversalHandler.eventUniversalParameters.cart != null
        ) {
            // The flag is set before the intercept is evaluated, so a failed or non-passing
            // evaluation still blocks any retry.
            postTransActionsShown = true
            setProperties()
            Qualtrics.instance().evaluateIntercept(
                UserHelper.remoteConfigs.qualtricsPostTransactionInterceptId,
                qualtricsCallback(activity)
            )
        }
    }

    /**
     * The weak reference does not keep the activity alive. If the activity has already been
     * collected, no intercept is evaluated, but the flag stays set.
     */
    fun cartAbandonment(activity: WeakReference<Activity>) {
        if (UserHelper.remoteConfigs.enableQualtrics && !cartAbandonmentShown &&
            EventUniversalHandler.eventUniversalParameters.cart != null
        ) {
            cartAbandonmentShown = true
            setProperties()
            // Exceptions during evaluation are caught and only logged at debug level.
            runCatching {
                activity.get()?.let {
                    Qualtrics.instance().evaluateIntercept(
                        UserHelper.remoteConfigs.qualtricsCartAbandomentInterceptId,
                        qualtricsCallback(it)
                    )
                }
            }.onFailure {
                Timber.tag(TAG).d(it.localizedMessage)
            }

        }
    }

    /**
     * This path has no once-only flag and no cart check, so it evaluates on every call while
     * Qualtrics is enabled.
     */
    fun persistentFeedback(activity: Activity) {
        if (!UserHelper.remoteConfigs.enableQualtrics)
            return
        setProperties()
        Qualtrics.instance().evaluateIntercept(
            UserHelper.remoteConfigs.qualtricsPersistentInterceptId,
            qualtricsFeedbackCallback(activity)
        )
    }

    /**
     * A passing target opens the survey URL with displayTarget, whereas qualtricsCallback opens
     * the intercept by its ID. When targeting fails with a non-null status, the error message is
     * logged, or the status itself if there is no error. A null status logs nothing.
     */
    private fun qualtricsFeedbackCallback(activity: Activity): IQualtricsCallback {
        return IQualtricsCallback { targetingResult ->
            if (targetingResult.passed()) {
                Qualtrics.instance().displayTarget(activity, targetingResult.surveyUrl)
            } else if (targetingResult.targetingResultStatus != null) {
                targetingResult.error?.apply {
                    Log.d("Qualtrics", message ?: "")
                } ?: run {
                    Log.d("Qualtrics", targetingResult.targetingResultStatus.toString())
                }
            }
        }
    }

    private fun qualtricsCallback(activity: Activity): IQualtricsCallback {
        return IQualtricsCallback { targetingResult ->
            if (targetingResult.passed()) {
                Qualtrics.instance().displayIntercept(activity, targetingResult.interceptID)
            } else if (targetingResult.targetingResultStatus != null) {
                targetingResult.error?.apply {
                    Log.d("Qualtrics", message ?: "")
                } ?: run {
                    Log.d("Qualtrics", targetingResult.targetingResultStatus.toString())
                }
            }
        }
    }

    private fun setProperties() {
        Qualtrics.instance().properties.run {
            setString("Product Name", EventUniversalHandler.eventUniversalParameters.productName.orEmpty())
            setString("Environment", "production-release")
            setString("Operating System", "Android")
            setString("Operating System Version", getAndroidVersion())
            setString("Q_Language", "EN")
            // Milliseconds elapsed since the session start, computed as the difference of the two
            // epoch millisecond values.
            setString("Time Spent on App", (Calendar.getInstance().time.time - UserHelper.sessionStartTime.time).toString())
            setString("Page Name", EventUniversalHandler.eventUniversalParameters.screenName)
            setString("Logged in Status", UserHelper.isLoggedIn().toString().uppercase())
            setString("Email", UserHelper.getEmail(EventUniversalHandler.eventUniversalParameters.cart))

            if (UserHelper.isLoggedIn()) {
                setString("First Name", UserHelper.user?.firstName.orEmpty())
                setString("Last Name", UserHelper.user?.lastName.orEmpty())

                val age = DateManager.getAge(UserHelper.user?.birthdate)
                // Age 35 matches only "30-40". Age 30 matches both "20-30" and "30-40" and gets
                // "20-30" because it comes first. Ages under 20 or over 80 match no range, so Age
                // Category is not set for them.
                val filteredAges = ageGroups.filter {
                    val min = it.split("-")[0].toInt()
                    val max = it.split("-")[1].toInt()
                    age in min..max
                }
                if (filteredAges.isNotEmpty()) {
                    setString("Age Category", filteredAges[0])
                }
            }

            setString("Username", EventUniversalHandler.eventUniversalParameters.userEmail)
            // Falls back to "0" when there is no cart or the cart has no entries list, which can
            // happen through persistentFeedback.
            setString("Basket/cart size", EventUniversalHandler.eventUniversalParameters.cart?.entries?.size?.toString() ?: "0")
            setString(
                "New/repeat visitor",
                if (EventUniversalHandler.eventUniversalParameters.userType == UserType.NEW.userTypeName) "TRUE" else "FALSE"
            )
            setString("Cart add event", EventUniversalHandler.eventUniversalParameters.addToCart.toString().uppercase())
            setString("Cart remove event", EventUniversalHandler.eventUniversalParameters.removeFromCart.toString().uppercase())
            setString("Cart views", EventUniversalHandler.eventUniversalParameters.cartViews.toString())
            setString("Visitor ID", EventUniversalHandler.eventUniversalParameters.mafUserId ?: "")
        }
    }

    private fun getAndroidVersion(): String {
        // Joins the API level and the release string in the form "Android SDK: <SDK_INT>
        // (<RELEASE>)".
        return "Android SDK: " + Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + ")"
    }
}
