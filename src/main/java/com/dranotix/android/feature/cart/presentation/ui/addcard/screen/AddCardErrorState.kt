/*
 * Tells whether the add-card screen is showing an error, with the message text to display.
 */
package com.dranotix.android.feature.cart.presentation.ui.addcard.screen

data class AddCardErrorState(val isInError: Boolean, val errorMessage: String)
