// Stand-in for the Tealium SDK (com.tealium), which no registry here serves: the lifecycle module,
// which tracks no launches here.
package com.tealium.lifecycle

import com.tealium.core.Module
import com.tealium.core.ModuleFactory
import com.tealium.core.TealiumConfig

class Lifecycle(val isAutoTracking: Boolean) : Module {
    override val name = "Lifecycle"

    companion object : ModuleFactory {
        override fun create(config: TealiumConfig) = Lifecycle(config.options[AUTO_TRACKING] as? Boolean ?: true)
    }
}

private const val AUTO_TRACKING = "lifecycle_auto_tracking"

fun TealiumConfig.setAutoTrackingEnabled(enabled: Boolean) {
    options[AUTO_TRACKING] = enabled
}
