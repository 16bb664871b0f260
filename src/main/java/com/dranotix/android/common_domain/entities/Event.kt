package com.dranotix.android.common_domain.entities

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<out Event<T>>.observeEvent(owner: LifecycleOwner, onEventUnhandled: (T) -> Unit) {
    // Null events are ignored; the callback runs only when non-null content comes back.
    observe(owner) { event ->
        event?.getContentIfNotHandledOrReturnNull()?.let(onEventUnhandled)
    }
}

fun <T> Event<T>.observeEvent(onEventUnhandled: (T) -> Unit) {
    this.getContentIfNotHandledOrReturnNull()?.let(onEventUnhandled)
}

/**
 * Wraps a value that is handed out once: the first getContentIfNotHandledOrReturnNull returns it,
 * later calls return null. peekContent returns it every time.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandledOrReturnNull(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
