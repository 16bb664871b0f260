/*
 * Holds screen state in a MutableStateFlow, exposes it as a read-only StateFlow and its current
 * value, and changes it only through updateState.
 */
package com.dranotix.android.common_presentation.bases

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DefaultStateDelegate<State>(
    initialState: State,
) : StateDelegate<State> {
    private val _stateFlow = MutableStateFlow(initialState)
    override val stateFlow: StateFlow<State> = _stateFlow.asStateFlow()
    override val state get() = stateFlow.value

    override fun updateState(reduce: State.() -> State) {
        // update may call reduce again if the value changes concurrently, so reduce should only
        // compute the new state.
        _stateFlow.update(reduce)
    }
}
