package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import androidx.lifecycle.Observer

/**
 * Observer adapter for ViewModel observations.
 */
private class ObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    /**
     * A null value is passed through to function as is.
     */
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Adapters wrapping the same function are considered equal.
    override fun equals(other: Any?): Boolean =
        other is ObserverAdapter && function == other.function

    /**
     * Delegates to the function, matching equals, so equal adapters share a hash code.
     */
    override fun hashCode(): Int = function.hashCode()
}
