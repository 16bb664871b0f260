/*
 * Loads Firebase Remote Config each time an instance is constructed and copies the results into
 * shared static state. The constructor loads the native keys library, applies a one-hour minimum
 * fetch interval and the bundled XML defaults, then starts fetchAndActivate. On success,
 * setRemoteConfigs parses the flavor's JSON into UserHelper.remoteConfigs, sets the force-update
 * flag and Tealium state, then overlays the flavor keys read from native code. The callback's
 * onComplete fires after both success and failure, but after a failure none of these values are
 * updated.
 */
package com.dranotix.android.application

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.dranotix.android.BuildConfig
import com.dranotix.android.R
import com.dranotix.android.common_presentation.extensions.isProductionRelease
import com.dranotix.android.legacy.analytics.tealium.TealiumHelper
import com.dranotix.android.legacy.data.entities.AndroidRemoteConfigs
import com.dranotix.android.legacy.data.helpers.SharedPreferencesManager
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.not_legacy_but_need_here.configs.ConfigsRepository
import com.dranotix.android.legacy.data.not_legacy_but_need_here.configs.ConfigsRepositoryImpl
import com.dranotix.android.legacy.data.not_legacy_but_need_here.configs.ConfigsStorageImpl
import com.dranotix.android.legacy.domain.callbacks.RemoteConfigResultsContract
import com.dranotix.android.library.logging.BuildFlavor

class RemoteConfigs(
    context: Context,
    private val remoteConfigResultsContract: RemoteConfigResultsContract
) {
    /**
     * Backed by SharedPreferencesManager, which MafApplication prepares in onCreate.
     */
    private val configsRepository: ConfigsRepository =
        ConfigsRepositoryImpl(ConfigsStorageImpl(SharedPreferencesManager))

    /**
     * The library must be loaded before getLocaleKeys calls the external get*Keys functions;
     * loading it first in the constructor guarantees this happens before the fetch can complete.
     */
    init {
        // Native library providing the per-environment keys
        System.loadLibrary("keys")
        with(FirebaseRemoteConfig.getInstance()) {
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(MIN_FETCH_INTERVAL)
                .build()

            // Neither call is awaited; fetchAndActivate is started right after them.
            setConfigSettingsAsync(configSettings)
            setDefaultsAsync(R.xml.remote_config_defaults)

            // The listener runs once the fetch settles. A failed fetch skips setRemoteConfigs, so
            // UserHelper, Tealium and the native keys stay as they were.
            fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    setRemoteConfigs(this)
                } else {
                    remoteConfigResultsContract.onComplete()
                }
            }
        }
    }

    private fun setRemoteConfigs(remoteConfig: FirebaseRemoteConfig) {

        // Resolves to the production name when this build's flavor is production, else staging,
        // giving a key such as "android_production_remote_configs".
        val flavor = BuildFlavor.PRODUCTION.strBuild.takeIf {
            isProductionRelease()
        } ?: BuildFlavor.STAGING.strBuild
        val remoteConfigsString = remoteConfig.getString("android_${flavor}_remote_configs")

        val gson = Gson()

        // If parsing yields null, the previous UserHelper.remoteConfigs object is kept; a non-null
        // result replaces it whole.
        gson.fromJson(remoteConfigsString, AndroidRemoteConfigs::class.java)?.let {
            UserHelper.remoteConfigs = it
        }

        UserHelper.isForceUpdate = remoteConfig.getBoolean(ANDROID_FORCE_UPDATE_KEY)

        configsRepository.tealiumIsEnabled = remoteConfig.getBoolean(ANDROID_TEALIUM_IS_ENABLED)

        // Tealium follows the fetched flag on every successful fetch: true initializes it, false
        // tears it down.
        if (configsRepository.tealiumIsEnabled) TealiumHelper.init() else TealiumHelper.destroy()

        // This must run after the assignment above, because a newly parsed object would otherwise
        // replace the keys written into it.
        getLocaleKeys()

        remoteConfigResultsContract.onComplete()
    }

    private fun getLocaleKeys() {
        // Compares this build's flavor with each flavor name; no match falls back to the
        // staging keys.
        val build = when (BuildConfig.FLAVOR) {
            BuildFlavor.PRODUCTION.strBuild -> getProductionKeys()
            BuildFlavor.S1.strBuild -> getS1Keys()
            BuildFlavor.PREPROD.strBuild -> getPreprodKeys()
            else -> getStagingKeys()
        }

        val gson = Gson()

        // Only the listed fields are copied onto the current UserHelper.remoteConfigs; every other
        // field keeps the value from the Remote Config JSON.
        gson.fromJson(build, AndroidRemoteConfigs::class.java).let { configs ->
            UserHelper.remoteConfigs.apply {
                adjustAppToken = configs.adjustAppToken
                zenotiClientId = configs.zenotiClientId
                auth0ClientId = configs.auth0ClientId
                auth0xApiKey = configs.auth0xApiKey
                qualtricsCartAgeInDays = configs.qualtricsCartAgeInDays
                qualtricsBrandId = configs.qualtricsBrandId
                qualtricsProjectId = configs.qualtricsProjectId
                qualtricsCartAbandomentInterceptId = configs.qualtricsCartAbandomentInterceptId
                qualtricsPersistentInterceptId = configs.qualtricsPersistentInterceptId
                qualtricsPostTransactionInterceptId = configs.qualtricsPostTransactionInterceptId
                mafPayMerchantId = configs.mafPayMerchantId
                mafPayApiKey = configs.mafPayApiKey
                mafPayUserName = configs.mafPayUserName
                mafPayPassword = configs.mafPayPassword
                mafPayAuthorizationKey = configs.mafPayAuthorizationKey
            }
        }
    }

    /**
     * These four are implemented in the native keys library loaded in init, and each returns a
     * JSON string that is parsed into AndroidRemoteConfigs.
     */
    external fun getProductionKeys(): String

    external fun getS1Keys(): String

    external fun getPreprodKeys(): String

    external fun getStagingKeys(): String
}
