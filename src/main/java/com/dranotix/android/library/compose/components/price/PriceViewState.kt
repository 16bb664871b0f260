/*
 * Holds the current price, an old price that may be null, and a flag for the VAT label.
 */
package com.dranotix.android.library.compose.components.price

import com.dranotix.android.library.compose.components.money.MoneyViewState

data class PriceViewState(
    val currentPrice: MoneyViewState,
    val oldPrice: MoneyViewState?,
    val showIncVatLabel: Boolean,
)
