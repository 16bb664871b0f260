// Stand-in for the Tealium SDK (com.tealium), which no registry here serves: the ad identifier
// module, which reads no advertising id here. The project's vendored AdIdentifierKt looks it up.
package com.tealium.adidentifier

import com.tealium.core.Module
import com.tealium.core.ModuleFactory
import com.tealium.core.TealiumConfig

class AdIdentifier : Module {
    override val name = "AdIdentifier"

    companion object : ModuleFactory {
        override fun create(config: TealiumConfig) = AdIdentifier()
    }
}
