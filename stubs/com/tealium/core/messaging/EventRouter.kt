// Stand-in for the Tealium SDK (com.tealium), which no registry here serves: keeps the listeners
// subscribed to an instance's events.
package com.tealium.core.messaging

import java.util.concurrent.CopyOnWriteArrayList

interface Listener

class EventRouter {
    private val subscribed = CopyOnWriteArrayList<Listener>()

    val listeners: List<Listener> get() = subscribed.toList()

    fun subscribe(listener: Listener) {
        subscribed.addIfAbsent(listener)
    }

    fun unsubscribe(listener: Listener) {
        subscribed.remove(listener)
    }
}
