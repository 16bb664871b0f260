/*
 * Renders a product price as a row holding the current price and, when supplied, a struck-through
 * old price. The text helpers all hand fixed sizes and colours to AktivGroteskText: regular prices
 * get 12 sp, new prices the same size in red, and old prices 10 sp in black with a line-through.
 * ProductPrice takes these as slots, so callers choose which helper fills each one.
 */
package com.dranotix.android.library.compose.components.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme

/**
 * Shared base for price text; colour and decoration default to black and none, so callers override
 * only what differs.
 */
@Composable
fun ProductPriceText(
    value: String,
    color: Color = Color.Black,
    textDecoration: TextDecoration? = null
) {
    AktivGroteskText(
        text = value,
        fontSize = 12.sp,
        color = color,
        textAlign = TextAlign.Center,
        textDecoration = textDecoration
    )
}

@Composable
fun ProductNewPriceText(
    value: String
) {
    ProductPriceText(
        value = value,
        color = Color.Red
    )
}

/**
 * Calls AktivGroteskText directly instead of ProductPriceText because it needs 10 sp, and
 * ProductPriceText fixes the size at 12 sp.
 */
@Composable
fun ProductOldPriceText(
    value: String
) {
    AktivGroteskText(
        text = value,
        fontSize = 10.sp,
        color = Color.Black,
        textAlign = TextAlign.Center,
        textDecoration = TextDecoration.LineThrough
    )
}

@Composable
fun ProductPrice(
    modifier: Modifier = Modifier,
    currentPrice: @Composable () -> Unit,
    oldPrice: (@Composable () -> Unit)? = null
) {
    // Both boxes sit on the bottom edge and are grouped at the centre, 4 dp apart, when the row is
    // wider than they are.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Bottom
    ) {
        Box(
            modifier = Modifier.height(20.dp),
            contentAlignment = Alignment.Center
        ) {
            currentPrice()
        }
        // With no old price the row holds one box and reserves no space for a second.
        oldPrice?.let {
            // Same 20 dp height as the current-price box; the 1 dp top padding moves the centred
            // content's midpoint from 10 dp to 10.5 dp.
            Box(
                modifier = Modifier
                    .height(20.dp)
                    .padding(top = 1.dp),
                contentAlignment = Alignment.Center
            ) {
                it()
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun ProductPricePreview() {
    MafTheme {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Previews both variants side by side: with and without an old price.
            ProductPrice(
                currentPrice = {
                    ProductNewPriceText("100zł")
                },
                oldPrice = {
                    ProductOldPriceText("120zł")
                }
            )

            ProductPrice(
                currentPrice = {
                    ProductPriceText("100zł")
                }
            )
        }
    }
}
