/*
 * Holds one integer, savedCardNumber, as an immutable, value-compared parameter object.
 */
package com.dranotix.android.feature.cart.presentation.ui.addcard.viewmodel

data class AddNewCardViewModelParams(
    val savedCardNumber: Int
)
