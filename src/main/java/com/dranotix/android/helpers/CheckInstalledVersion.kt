/*
 * Checks for an in-app update through Play Core and reports the outcome to a Contract.
 * fetchVersionAppUpdateManager is the entry point: outside the production flavor it reports up to
 * date at once; in production it queries update info, then starts an update flow or reports up to
 * date. Failures are reported as no connection and logged to Crashlytics. Activity and contract
 * are held weakly, so a callback is skipped when its target is gone.
 */
package com.dranotix.android.helpers

import android.app.Activity

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dranotix.android.BuildConfig
import com.dranotix.android.legacy.data.helpers.SharedPreferencesUtil
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.library.logging.BuildFlavor

import java.lang.ref.WeakReference

/**
 * Passed with the update flow so the activity's result handler can recognise it.
 */
const val UPDATE_REQUEST_CODE = 86

class CheckInstalledVersion(
    var activity: WeakReference<Activity?>,
    val contract: WeakReference<Contract?>,
) {
    /**
     * Created on first use from the activity present then; if it is already gone, lazy caches the
     * null for this instance.
     */
    private val appUpdateManager: AppUpdateManager? by lazy {
        activity.get()?.let { AppUpdateManagerFactory.create(it) }
    }

    /**
     * One cached listener instance serves both register and unregister, so unregistering removes
     * exactly what was added.
     */
    private val installStateUpdatedListener: InstallStateUpdatedListener by lazy {
        InstallStateUpdatedListener { installState ->
            when (installState.installStatus()) {
                // A downloaded update is completed and a finished install is reported; all other
                // install states are ignored.
                InstallStatus.DOWNLOADED -> {
                    appUpdateManager?.completeUpdate()
                }

                InstallStatus.INSTALLED -> {
                    contract.get()?.onUpToDate()
                }

                else -> {}
            }
        }
    }

    fun registerListener() {
        appUpdateManager?.registerListener(installStateUpdatedListener)
    }

    fun unregisterListener() {
        appUpdateManager?.unregisterListener(installStateUpdatedListener)
    }

    private fun startUpdateFlowForResult(appUpdateInfo: AppUpdateInfo) {
        // Forced updates use the blocking IMMEDIATE flow; otherwise FLEXIBLE downloads while the
        // user keeps working.
        activity.get()?.let {
            appUpdateManager?.startUpdateFlowForResult(
                appUpdateInfo,
                if (UserHelper.isForceUpdate) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE,
                it,
                UPDATE_REQUEST_CODE
            )
        }
    }

    /**
     *  fetch from AppUpdateManager
     **/
    fun fetchVersionAppUpdateManager() {
        when {
            BuildConfig.FLAVOR == BuildFlavor.PRODUCTION.strBuild -> {
                appUpdateManagerCheckUpdate()
            }

            else -> {
                contract.get()?.onUpToDate()
            }
        }
    }

    private fun appUpdateManagerCheckUpdate() {
        appUpdateManager?.appUpdateInfo?.let { task ->
            task.addOnSuccessListener { appUpdateInfo ->
                if (shouldStartUpdateFlow(appUpdateInfo)) {
                    startUpdateFlowForResult(appUpdateInfo)
                } else {
                    contract.get()?.onUpToDate()
                }
            }.addOnFailureListener {
                contract.get()?.onNoInternetConnection()
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }

    /**
     * An available update counts when forced or when its version code differs from the stored one;
     * stored 120 and available 120 without force gives false.
     */
    private fun shouldStartUpdateFlow(appUpdateInfo: AppUpdateInfo): Boolean =
        appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                (UserHelper.isForceUpdate || SharedPreferencesUtil.getLastAvailableVersionCode() != appUpdateInfo.availableVersionCode())

    interface Contract {
        fun onNoInternetConnection()
        fun onUpToDate()
    }
}
