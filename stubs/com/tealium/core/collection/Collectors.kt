// Stand-in for the Tealium SDK (com.tealium), which no registry here serves: the standard collectors,
// as names only; they add no data here.
package com.tealium.core.collection

import com.tealium.core.Collectors
import com.tealium.core.ModuleFactory
import com.tealium.core.NamedModule

val Collectors.Tealium: ModuleFactory get() = ModuleFactory { NamedModule("TealiumCollector") }
val Collectors.Time: ModuleFactory get() = ModuleFactory { NamedModule("TimeCollector") }
val Collectors.App: ModuleFactory get() = ModuleFactory { NamedModule("AppCollector") }
val Collectors.Device: ModuleFactory get() = ModuleFactory { NamedModule("DeviceCollector") }
val Collectors.Connectivity: ModuleFactory get() = ModuleFactory { NamedModule("ConnectivityCollector") }
