/*
 * Screen state with one flag; initialState starts with the Compose login turned off.
 */
package com.dranotix.android.checkout.guest.ui

data class CheckoutLoginScreenState(
    val shouldUseComposeLogin: Boolean,
) {
    companion object {
        val initialState: CheckoutLoginScreenState
            get() = CheckoutLoginScreenState(
                shouldUseComposeLogin = false,
            )
    }
}
