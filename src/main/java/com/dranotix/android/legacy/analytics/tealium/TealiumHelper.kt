/*
 * Holds one process-wide Tealium instance and creates it from an Application that a caller must
 * first place in the soft reference. init builds the instance only when that Application is still
 * reachable, no instance exists yet, and the configs repository reports Tealium as enabled. It
 * picks the environment and log level from the release type, registers the modules, the Collect
 * dispatcher and the collectors, subscribes a visitor profile logger, and starts location
 * tracking. destroy removes the named instance and resets both fields.
 */
package com.dranotix.android.legacy.analytics.tealium

import android.app.Application
import com.dranotix.android.common_presentation.extensions.isProductionRelease
import com.dranotix.android.legacy.data.helpers.SharedPreferencesManager
import com.dranotix.android.legacy.data.not_legacy_but_need_here.configs.ConfigsRepository
import com.dranotix.android.legacy.data.not_legacy_but_need_here.configs.ConfigsRepositoryImpl
import com.dranotix.android.legacy.data.not_legacy_but_need_here.configs.ConfigsStorageImpl
import com.tealium.adidentifier.AdIdentifier
import com.tealium.collectdispatcher.Collect
import com.tealium.core.Collectors
import com.tealium.core.Dispatchers
import com.tealium.core.Environment
import com.tealium.core.LogLevel
import com.tealium.core.Logger
import com.tealium.core.Tealium
import com.tealium.core.TealiumConfig
import com.tealium.core.collection.App
import com.tealium.core.collection.Connectivity
import com.tealium.core.collection.Device
import com.tealium.core.collection.Tealium
import com.tealium.core.collection.Time
import com.tealium.lifecycle.Lifecycle
import com.tealium.lifecycle.setAutoTrackingEnabled
import com.tealium.location.Location
import com.tealium.location.location
import com.tealium.visitorservice.VisitorProfile
import com.tealium.visitorservice.VisitorUpdatedListener
import java.lang.ref.SoftReference

/**
 * Tealium.create and Tealium.destroy both receive this name, so they act on the same registered
 * instance.
 */
private const val tealiumName: String = "tealium_instance"

/**
 *
 * Holds and initializes the shared Tealium instance.
 */

object TealiumHelper {

    var tealium: Tealium? = null
    /**
     * This must be set before init. Once the Application is reclaimed, get returns null and init
     * does nothing.
     */
    var application: SoftReference<Application>? = null
    private val configsRepository: ConfigsRepository = ConfigsRepositoryImpl(ConfigsStorageImpl(SharedPreferencesManager))
    /**
     * initialize Tealium library
     */
    fun init() {
        val currentApplication: Application? = application?.get()

        // The null check on tealium makes repeated init calls do nothing, so only one instance
        // exists until destroy resets the field.
        if (currentApplication != null && tealium == null ) {
            if (configsRepository.tealiumIsEnabled) {
                val currentEnvironment: Environment =
                    if (isProductionRelease()) Environment.PROD
                    else Environment.DEV

                val config = TealiumConfig(
                    context         = currentApplication,
                    account         = "majid-al-futtaim",
                    profile         = "lifestyle",
                    environment     = currentEnvironment,
                    accountKey      = "mlwu25",
                    modules = mutableSetOf(
                        AdIdentifier,
                        Lifecycle,
                    ),
                    dispatchers = mutableSetOf(
                        Dispatchers.Collect,
                    ),
                    collectors = mutableSetOf(
                        Collectors.Tealium,
                        Collectors.Time,
                        Collectors.App,
                        Collectors.Device,
                        Collectors.Connectivity,
                        Collectors.Location
                    ),
                ).apply {
                    logLevel = if (isProductionRelease()) LogLevel.PROD else LogLevel.DEV
                    setAutoTrackingEnabled(true)
                }

                val newTealium = Tealium.create(tealiumName, config)

                newTealium.events.subscribe(object : VisitorUpdatedListener {
                    override fun onVisitorUpdated(visitorProfile: VisitorProfile) {
                        Logger.dev("--", "VisitorProfile updated: $visitorProfile")
                    }
                })

                newTealium.location?.startLocationTracking(false, 60000)

                tealium = newTealium
                // The reference is cleared only after a successful setup. A later init, for
                // example after destroy, therefore needs application assigned again.
                application?.clear()
            }
        }
    }

    /**
     * Destroy the Tealium object. Disables all Tealium functionality and clears memory.
     */
    fun destroy() {
        Tealium.destroy(tealiumName)
        tealium = null
        // Because the reference is also cleared here, init cannot recreate the instance until a
        // new SoftReference is assigned.
        application?.clear()
    }
}
