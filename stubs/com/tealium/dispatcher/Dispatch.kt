// Stand-in for the Tealium SDK (com.tealium), which no registry here serves: what is tracked.
package com.tealium.dispatcher

interface Dispatch {
    val id: String
    val payload: Map<String, Any>
}

class TealiumEvent(val eventName: String, dataLayer: Map<String, Any>? = null) : Dispatch {
    override val id: String = eventName
    override val payload: Map<String, Any> = dataLayer.orEmpty() + ("tealium_event" to eventName)
}

class TealiumView(val viewName: String, dataLayer: Map<String, Any>? = null) : Dispatch {
    override val id: String = viewName
    override val payload: Map<String, Any> = dataLayer.orEmpty() + ("screen_title" to viewName)
}
