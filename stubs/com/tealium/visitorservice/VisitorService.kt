// Stand-in for the Tealium SDK (com.tealium), which no registry here serves: the visitor profile and
// its listener. No visitor service answers here, so no profile arrives.
package com.tealium.visitorservice

import com.tealium.core.messaging.Listener

class VisitorProfile(val attributes: Map<String, Any> = emptyMap()) {
    override fun toString() = "VisitorProfile($attributes)"
}

interface VisitorUpdatedListener : Listener {
    fun onVisitorUpdated(visitorProfile: VisitorProfile)
}
