// Stand-in for the Tealium SDK (com.tealium), which no registry here serves: the location collector,
// which keeps the tracking it is asked for and reads no location.
package com.tealium.location

import com.tealium.core.Collectors
import com.tealium.core.Module
import com.tealium.core.ModuleFactory
import com.tealium.core.Tealium
import com.tealium.core.TealiumConfig

class Location : Module {
    override val name = "Location"

    var isTracking = false
        private set
    var isHighAccuracy = false
        private set
    var updateIntervalMs = 0
        private set

    fun startLocationTracking(isHighAccuracy: Boolean, updateInterval: Int) {
        isTracking = true
        this.isHighAccuracy = isHighAccuracy
        updateIntervalMs = updateInterval
    }

    companion object : ModuleFactory {
        override fun create(config: TealiumConfig) = Location()
    }
}

val Collectors.Location: ModuleFactory get() = com.tealium.location.Location

/** Null when the instance was configured without the location collector. */
val Tealium.location: Location? get() = modules.getModule(Location::class.java)
