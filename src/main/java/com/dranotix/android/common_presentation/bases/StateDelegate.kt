package com.dranotix.android.common_presentation.bases

import kotlinx.coroutines.flow.StateFlow

/**
 * Interface for handling and updating states.
 *
 * @param State the type of the state to be managed.
 */
interface StateDelegate<State : Any?> {
	
	/**
	 * Observable form of the state; a StateFlow always holds a current value.
	 */
	val stateFlow: StateFlow<State>
	
	/**
	 * Returns the current state value.
	 */
	val state: State
	
	/**
	 * Updates the state value based on the given [reduce] function.
	 *
	 * @param reduce the function used to calculate a new state based on the current state value.
	 */
	fun updateState(reduce: State.() -> State)
	
}
