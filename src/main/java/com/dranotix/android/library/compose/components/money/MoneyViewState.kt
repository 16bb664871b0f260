/*
 * Keeps an amount as its raw value, currency, and ready-to-show text.
 */
package com.dranotix.android.library.compose.components.money

data class MoneyViewState(
    val value: String,
    val currency: String,
    val formattedValue: String,
)
