// Stand-in for the Tealium SDK (com.tealium), which no registry here serves: an instance's settings,
// kept as given.
package com.tealium.core

import android.app.Application
import android.util.Log

class TealiumConfig(
    val context: Application,
    val account: String,
    val profile: String,
    val environment: Environment,
    val accountKey: String? = null,
    val modules: MutableSet<ModuleFactory> = mutableSetOf(),
    val dispatchers: MutableSet<ModuleFactory> = mutableSetOf(),
    val collectors: MutableSet<ModuleFactory> = mutableSetOf(),
) {
    var logLevel: LogLevel = LogLevel.PROD

    /** Settings of optional modules, by name. */
    val options: MutableMap<String, Any> = mutableMapOf()
}

enum class Environment { DEV, PROD }

enum class LogLevel { DEV, PROD }

object Logger {
    fun dev(tag: String, message: String) {
        Log.d(tag, message)
    }
}
