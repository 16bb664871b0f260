// Stand-in for the Tealium SDK (com.tealium), which no registry here serves: the Collect dispatcher,
// which keeps what is tracked instead of sending it.
package com.tealium.collectdispatcher

import com.tealium.core.Dispatcher
import com.tealium.core.Dispatchers
import com.tealium.core.ModuleFactory
import com.tealium.dispatcher.Dispatch

class CollectDispatcher : Dispatcher {
    override val name = "CollectDispatcher"

    val dispatched: MutableList<Dispatch> = java.util.Collections.synchronizedList(mutableListOf())

    override fun onDispatchReady(dispatch: Dispatch) {
        dispatched += dispatch
    }
}

val Dispatchers.Collect: ModuleFactory get() = ModuleFactory { CollectDispatcher() }
