// Stand-in for Algolia InstantSearch 3 (com.algolia.instantsearch), which no registry here serves:
// connects the connections handed to it and keeps them, so they can be undone together.
package com.algolia.instantsearch.core.connection

class ConnectionHandler(vararg connections: Connection) {

    private val connections: MutableList<Connection> = mutableListOf()

    init {
        connections.forEach { this += it }
    }

    operator fun plusAssign(connection: Connection) {
        connection.connect()
        connections += connection
    }

    fun disconnect() {
        connections.forEach { it.disconnect() }
        connections.clear()
    }
}
