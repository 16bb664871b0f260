package com.dranotix.android.library.banners.product

import androidx.compose.runtime.Composable

import com.dranotix.android.library.compose.components.money.MoneyViewState
import com.dranotix.android.library.compose.components.price.PriceViewState

// Sample price tiles: one with a sale price, one without
object `ComposableSingletons$ProductTileUiKt` {

    /**
     * Sale case: listPrice is set and isSaleApplied is true, pairing AED 1232 with AED 1999.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            ProductTilePriceUi(
                priceViewState = PriceViewState(
                    currentPrice = MoneyViewState("", "", "AED 1232"),
                    listPrice = MoneyViewState("", "", "AED 1999"),
                    isSaleApplied = true
                )
            )
        }

    /**
     * Non-sale case: listPrice is null and isSaleApplied is false, so only the current price is
     * given.
     */
    internal val lambda_2: @Composable () -> Unit =
        {
            ProductTilePriceUi(
                priceViewState = PriceViewState(
                    currentPrice = MoneyViewState("", "", "AED 1232"),
                    listPrice = null,
                    isSaleApplied = false
                )
            )
        }
}
