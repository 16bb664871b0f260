// Stand-in for Algolia InstantSearch 3 (com.algolia.instantsearch), which no registry here serves:
// a link between two components that can be made and undone. Written from the project's callers.
package com.algolia.instantsearch.core.connection

interface Connection {
    val isConnected: Boolean
    fun connect()
    fun disconnect()
}

/** A connection that only does its work when it changes state, so connecting twice does nothing. */
abstract class AbstractConnection : Connection {
    final override var isConnected: Boolean = false
        private set

    protected abstract fun onConnect()
    protected abstract fun onDisconnect()

    final override fun connect() {
        if (!isConnected) {
            isConnected = true
            onConnect()
        }
    }

    final override fun disconnect() {
        if (isConnected) {
            isConnected = false
            onDisconnect()
        }
    }
}
