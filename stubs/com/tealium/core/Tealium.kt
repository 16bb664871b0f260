// Stand-in for the Tealium SDK (com.tealium), which no registry here serves. Written from the
// project's callers: instances by name, their modules and subscribed listeners; nothing is sent.
package com.tealium.core

import com.tealium.core.messaging.EventRouter
import com.tealium.dispatcher.Dispatch
import java.util.concurrent.ConcurrentHashMap

class Tealium private constructor(val key: String, val config: TealiumConfig) {

    val modules = ModuleManager((config.modules + config.collectors + config.dispatchers).map { it.create(config) })

    val events = EventRouter()

    /** Hands [dispatch] to the dispatcher modules, which keep it and send nothing. */
    fun track(dispatch: Dispatch) {
        modules.all.filterIsInstance<Dispatcher>().forEach { it.onDispatchReady(dispatch) }
    }

    companion object {
        private val instances = ConcurrentHashMap<String, Tealium>()

        @JvmStatic
        fun create(name: String, config: TealiumConfig): Tealium = Tealium(name, config).also { instances[name] = it }

        @JvmStatic
        fun destroy(name: String) {
            instances.remove(name)
        }
    }
}

class ModuleManager(val all: List<Module>) {
    fun <T : Module> getModule(moduleClass: Class<T>): T? = all.firstNotNullOfOrNull { moduleClass.takeIf { c -> c.isInstance(it) }?.cast(it) }
}
