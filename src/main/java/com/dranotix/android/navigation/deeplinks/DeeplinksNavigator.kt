/*
 * Passes each incoming Intent to every handler in list order without stopping, so several handlers
 * may act on one link.
 */
package com.dranotix.android.navigation.deeplinks

import android.content.Intent
import javax.inject.Inject

class DeeplinksNavigator @Inject constructor(private val deeplinksHandler: List<DeeplinksHandler>) {

    constructor(vararg handlers: DeeplinksHandler) : this(
        handlers.toList()
    )

    fun handleDeeplink(intent: Intent) {
        deeplinksHandler.forEach { it.handle(intent) }
    }
}
