/*
 * Records the available version code that the Play app-update API reports, and reads it back as an
 * Int through SharedPreferencesManager.
 */
package com.dranotix.android.legacy.data.helpers

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

object SharedPreferencesUtil {
    private const val LAST_AVAILABLE_VERSION_CODE_KEY = "last_available_version_code"

    fun setLastAvailableVersionCode(context: Context) {
        val appUpdateManager = AppUpdateManagerFactory.create(context)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The value is stored later, in the success listener. A read made right after this call
        // may still return the older value, or 0 if none was stored. A failed request stores
        // nothing.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            SharedPreferencesManager.put(LAST_AVAILABLE_VERSION_CODE_KEY, appUpdateInfo.availableVersionCode())
        }
    }

    fun getLastAvailableVersionCode(): Int {
        return SharedPreferencesManager.getInt(LAST_AVAILABLE_VERSION_CODE_KEY)
    }
}
