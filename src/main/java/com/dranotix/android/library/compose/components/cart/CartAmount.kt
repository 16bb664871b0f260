/*
 * Shows the cart item count as one bold, centered, ellipsized line followed by a small gap. It
 * renders nothing when the count is zero or negative.
 */
package com.dranotix.android.library.compose.components.cart

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText

/**
 * Public so UI tests can find the count text by this tag; renaming it breaks any test matching the
 * string.
 */
const val PRODUCT_DETAILS_TOP_CART_ITEMS_AMOUNT = "product_details_top_cart_items_amount"

@Deprecated("Should be removed along with UpdateCartIcon feature toggle")
@Composable
internal fun CartAmount(cartProductsAmount: Int) {
    // Zero or negative counts emit no composable at all, so neither the number nor the spacer
    // takes space.
    if (cartProductsAmount > 0) {
        BoldAktivGroteskText(
            text = "$cartProductsAmount",
            modifier = Modifier
                .padding(top = 2.dp)
                .testTag(PRODUCT_DETAILS_TOP_CART_ITEMS_AMOUNT),
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
            maxLines = 1
        )

        // The 2 dp gap appears only together with the number; for example, a count of 3 yields the
        // text "3" and then this spacer.
        Spacer(modifier = Modifier.width(2.dp))
    }
}
