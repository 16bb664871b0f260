package com.dranotix.android.library.banners.product

import androidx.compose.runtime.Composable

import com.dranotix.android.library.compose.components.money.MoneyViewState
import com.dranotix.android.library.compose.components.price.PriceViewState

// Sample price tiles: one with a sale price, one without
object `ComposableSingletons$ProductTileUiKt` {

    /**
     * Sale case: oldPrice is set, pairing AED 1232 with AED 1999.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            ProductTilePriceUi(
                state = PriceViewState(
                    currentPrice = MoneyViewState("", "", "AED 1232"),
                    oldPrice = MoneyViewState("", "", "AED 1999"),
                    showIncVatLabel = false
                )
            )
        }

    /**
     * Non-sale case: oldPrice is null, so only the current price is given.
     */
    internal val lambda_2: @Composable () -> Unit =
        {
            ProductTilePriceUi(
                state = PriceViewState(
                    currentPrice = MoneyViewState("", "", "AED 1232"),
                    oldPrice = null,
                    showIncVatLabel = false
                )
            )
        }
}
