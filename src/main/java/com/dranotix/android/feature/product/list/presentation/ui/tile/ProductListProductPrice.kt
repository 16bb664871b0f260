/*
 * Shows a product's price in one of two layouts chosen by whether an old price exists. When it
 * does, the current price uses the new-price text style and the old price fills the second slot.
 * Otherwise, only the current price is passed, using the plain price text.
 */
package com.dranotix.android.feature.product.list.presentation.ui.tile

import androidx.compose.runtime.Composable
import com.dranotix.android.library.compose.components.price.PriceViewState
import com.dranotix.android.library.compose.components.product.ProductNewPriceText
import com.dranotix.android.library.compose.components.product.ProductOldPriceText
import com.dranotix.android.library.compose.components.product.ProductPrice
import com.dranotix.android.library.compose.components.product.ProductPriceText

@Composable
fun ProductListProductPrice(
    state: PriceViewState
) {
    // The oldPrice lambda reads the property again later, which is why it uses !! after this null
    // check.
    if (state.oldPrice != null) {
        ProductPrice(
            currentPrice = {
                ProductNewPriceText(
                    value = state.currentPrice.formattedValue
                )
            },
            oldPrice = {
                ProductOldPriceText(
                    value = state.oldPrice!!.formattedValue
                )
            }
        )
    } else {
        // No old price here, so the oldPrice slot is left out and the current price uses
        // ProductPriceText instead of ProductNewPriceText.
        ProductPrice(
            currentPrice = {
                ProductPriceText(
                    value = state.currentPrice.formattedValue,
                )
            }
        )
    }
}
