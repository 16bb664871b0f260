/*
 * Launches flow collection as a cancellable Job: every helper funnels into Flow.observe, which
 * calls the action for each emission through onEach and launchIn. LifecycleOwner variants collect
 * in lifecycleScope, so collection ends when that scope is cancelled; CoroutineScope variants use
 * the receiver scope. Event variants unwrap each emission before the callback.
 */
package com.dranotix.android.common_presentation.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dranotix.android.common_domain.entities.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.CoroutineContext

/**
 * Emissions are handled one at a time, so a suspending action holds back the next value.
 */
inline fun <reified T> Flow<T>.observe(scope: CoroutineScope, crossinline action: suspend (T) -> Unit) = this
    .onEach { action(it) }
    .launchIn(scope)

inline fun <reified T> LifecycleOwner.observe(
    sharedFlow: SharedFlow<T>,
    crossinline onObserve: suspend (T) -> Unit
): Job =
    sharedFlow.observe(lifecycleScope) { onObserve(it) }

inline fun <reified T> CoroutineScope.observe(
    sharedFlow: SharedFlow<T>,
    crossinline onObserve: suspend (T) -> Unit
): Job =
    sharedFlow.observe(this) { onObserve(it) }

/**
 * Emissions whose getContentIfNotHandledOrReturnNull yields null are dropped without calling
 * onObserve.
 */
inline fun <reified T> LifecycleOwner.observeEvent(
    sharedFlow: SharedFlow<Event<out T>>,
    crossinline onObserve: suspend (T) -> Unit
): Job =
    sharedFlow.observe(lifecycleScope) { event ->
        event.getContentIfNotHandledOrReturnNull()?.let { onObserve(it) }
    }

inline fun <reified T> CoroutineScope.observeEvent(
    sharedFlow: SharedFlow<Event<out T>>,
    crossinline onObserve: suspend (T) -> Unit
): Job =
    sharedFlow.observe(this) { event ->
        event.getContentIfNotHandledOrReturnNull()?.let { onObserve(it) }
    }

inline fun <reified T> CoroutineScope.observeWithContext(
    flow: Flow<T>,
    context: CoroutineContext,
    crossinline onObserve: suspend (T) -> Unit
): Job =
    flow.observe(this) {
        // Only the callback switches context; collection stays in the scope's context.
        withContext(context) {
            onObserve(it)
        }
    }
