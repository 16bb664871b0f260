/*
 * Lays out a full-width product details header as a column: a one-line title with a trailing icon
 * slot, a one-line description, then a price row. ProductDetailsHeader passes the title, click
 * callback and icon to the title row, and the price view state to the price row. Neither private
 * composable keeps state; each only reads its arguments. The price row sets its colours and
 * optional labels from whether the state has an old price and whether its VAT label flag is set.
 */
package com.dranotix.android.feature.product.details.presentation.ui.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranotix.android.feature.product.details.presentation.R
import com.dranotix.android.library.compose.components.price.PriceViewState
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.MediumAktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.ultraDarkGrayColor

/**
 * The default titleIcon draws ShopWithSAImage. Callers pass their own lambda to replace it, or an
 * empty one to leave the 36 dp slot blank.
 */
@Composable
fun ProductDetailsHeader(
    title: String,
    description: String,
    priceViewState: PriceViewState,
    modifier: Modifier = Modifier,
    onTitleClick: () -> Unit = {},
    titleIcon: @Composable () -> Unit = { ShopWithSAImage() }
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProductDetailsHeaderTitle(
            title = title,
            onTitleClick = onTitleClick,
            titleIcon = titleIcon
        )
        Spacer(modifier = Modifier.height(2.dp))
        // The fixed 20 dp height matches the 20 sp line height. With maxLines = 1, the description
        // keeps a single line slot, and long text ends in an ellipsis instead of pushing the price
        // row down.
        Box(modifier = Modifier.height(20.dp), contentAlignment = Alignment.BottomCenter) {
            AktivGroteskText(
                text = description,
                fontSize = 14.sp,
                color = ultraDarkGrayColor,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        ProductDetailsHeaderPrice(state = priceViewState)
    }
}

@Composable
private fun ProductDetailsHeaderTitle(
    title: String,
    onTitleClick: () -> Unit = {},
    titleIcon: @Composable () -> Unit = { ShopWithSAImage() }
) {
    // The title box has weight(1f), so it takes all the width left after the fixed 36 dp icon box,
    // and the icon stays at the end of the row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .height(32.dp)
                .weight(1f),
            contentAlignment = Alignment.BottomStart
        ) {
            // 30.72 sp is 1.28 times the 24 sp font, inside a 32 dp box that aligns the text to
            // its bottom start. Only the text itself is clickable, so a tap on empty space beside
            // a short title does not call onTitleClick.
            MediumAktivGroteskText(
                text = title,
                fontSize = 24.sp,
                lineHeight = 30.72.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.clickable { onTitleClick() }
            )
        }
        Box(
            modifier = Modifier
                .size(36.dp)
                .testTag("PdpProductHeader-TitleIcon"),
            contentAlignment = Alignment.Center
        ) {
            titleIcon()
        }
    }
}

@Composable
private fun ProductDetailsHeaderPrice(state: PriceViewState) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        Box(modifier = Modifier.height(24.dp), contentAlignment = Alignment.Center) {
            // The current price is red only when an old price exists, marking a reduced price, and
            // black otherwise.
            AktivGroteskText(
                text = state.currentPrice.formattedValue,
                color = if (state.oldPrice != null) Color.Red else Color.Black,
                fontSize = 16.sp,
                lineHeight = 24.sp
            )
        }

        // The 19 dp height plus 1 dp bottom padding makes this row 20 dp tall. Because the outer
        // row aligns to Bottom, these labels sit 1 dp above the bottom of the 24 dp current-price
        // box.
        Row(
            modifier = Modifier
                .padding(bottom = 1.dp)
                .height(19.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (state.oldPrice != null) {
                AktivGroteskText(
                    text = state.oldPrice!!.formattedValue,
                    fontSize = 12.sp,
                    lineHeight = 19.2.sp,
                    letterSpacing = 0.12.sp,
                    textDecoration = TextDecoration.LineThrough
                )
            }
            if (state.showIncVatLabel) {
                // With spacedBy(4.dp), this 1 dp spacer gives a 9 dp gap (4 + 1 + 4) after the
                // struck-through old price. Without an old price, the label starts 5 dp into this
                // row.
                Spacer(modifier = Modifier.width(1.dp))
                AktivGroteskText(
                    text = stringResource(R.string.product_details_header_incVat_text),
                    fontSize = 12.sp,
                    color = ultraDarkGrayColor,
                    lineHeight = 19.2.sp,
                    letterSpacing = 0.12.sp
                )
            }
        }
    }
}

@Preview
@Composable
private fun PdpProductHeaderPreview() {
    MafTheme {
    }
}
