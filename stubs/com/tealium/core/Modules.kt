// Stand-in for the Tealium SDK (com.tealium), which no registry here serves: modules, collectors and
// dispatchers, and the factories a config lists them by.
package com.tealium.core

import com.tealium.dispatcher.Dispatch

interface Module {
    val name: String
}

/** A module that would send what is tracked. */
interface Dispatcher : Module {
    fun onDispatchReady(dispatch: Dispatch)
}

fun interface ModuleFactory {
    fun create(config: TealiumConfig): Module
}

/** A module that only has a name: the stand-in of a collector that adds nothing here. */
class NamedModule(override val name: String) : Module

/** Receivers of the extension properties that name the optional modules. */
object Modules

object Collectors

object Dispatchers
