/*
 * Draws a fixed-size product tile in Compose: an image with an optional badge, a one-line title
 * and description, a price row, colour swatches, and a wishlist icon laid over the top-right
 * corner. ProductTileUi takes the sub-states out of ProductTileViewState and passes them to
 * ImageArea, ProductTilePriceUi and the shared components. Clicks leave through two callbacks. The
 * whole tile calls onItemClick, and the wishlist icon passes its state to onWishlistIconClick. The
 * two previews show the price row with and without a crossed-out old price.
 */
package com.dranotix.android.library.banners.product

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.dranotix.android.library.compose.components.badge.BadgeProductUi
import com.dranotix.android.library.compose.components.badge.BadgeProductViewState
import com.dranotix.android.library.compose.components.color.indicator.ColorIndicatorWidgetUi
import com.dranotix.android.library.compose.components.money.MoneyViewState
import com.dranotix.android.library.compose.components.price.PriceViewState
import com.dranotix.android.library.compose.components.product.ProductImage
import com.dranotix.android.library.compose.components.wishlist.WishlistIcon
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.MediumAktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.secondTextColor
import com.dranotix.android.library.compose.theme.ultraLightGrayColor

/**
 * The tile is fixed at 148 by 304 dp. The image (212), the gap (8), the title (20), the gap (2),
 * the description (20), the gap (4), the price row (20) and the gap (4) add up to 290 dp. That
 * leaves 14 dp for the colour row, so making any earlier row taller can clip the bottom.
 */
@Composable
internal fun ProductTileUi(
    state: ProductTileViewState,
    onItemClick: () -> Unit,
    onWishlistIconClick: (WishlistIconViewState) -> Unit,
) {
    // The click handler sits on the outer Box, so a tap anywhere on the tile reports onItemClick.
    // Nested elements that handle their own clicks are the exception.
    Box(
        modifier = Modifier
            .height(304.dp)
            .width(148.dp)
            .clickable(onClick = { onItemClick() }),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ImageArea(imageUrl = state.imageUrl, badge = state.badge)

            Spacer(modifier = Modifier.height(8.dp))

            // Each text line gets a fixed 20 dp box with one line and an ellipsis. This keeps the
            // rows of neighbouring tiles aligned even when titles differ in length.
            Box(
                modifier = Modifier.height(20.dp),
                contentAlignment = Alignment.Center
            ) {
                MediumAktivGroteskText(
                    text = state.title,
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }

            Spacer(modifier = Modifier.height(2.dp))

            Box(
                modifier = Modifier.height(20.dp),
                contentAlignment = Alignment.Center
            ) {
                AktivGroteskText(
                    text = state.description,
                    modifier = Modifier.fillMaxWidth(),
                    color = secondTextColor,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            Spacer(modifier = Modifier.height(4.dp))

            // When the price is null, nothing is drawn here, but both 4 dp spacers around it still
            // take up space.
            ProductTilePriceUi(state.price)

            Spacer(modifier = Modifier.height(4.dp))

            ColorIndicatorWidgetUi(state.colors, 3)
        }
        // This Box is declared after the Column, so it is drawn on top of the image. TopEnd
        // alignment with 8 dp of padding puts the icon just inside the image's top-right corner.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp)
        ) {
            WishlistIcon(state = state.wishlistIconState, onClick = onWishlistIconClick)
        }
    }
}

/**
 * When an old price exists, the current price is shown in red and the old price follows it, struck
 * through. For example, old 299,99 zł and current 249,99 zł give a red 249,99 zł, then 4 dp of
 * space, then a black 10 sp struck-through 299,99 zł. The pair is centred as a group.
 */
@Composable
internal fun ProductTilePriceUi(state: PriceViewState?) {
    if (state == null) return
    val priceColor = if (state.oldPrice == null) Color.Black else Color.Red

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Bottom,
    ) {
        Box(
            modifier = Modifier.height(20.dp),
            contentAlignment = Alignment.Center
        ) {
            AktivGroteskText(
                text = state.currentPrice.formattedValue,
                color = priceColor,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
        // Without an old price, the row holds only the black current price, centred on its own.
        if (state.oldPrice != null) {
            // The 1 dp top padding nudges the smaller 10 sp text down, because the row aligns its
            // children to the bottom.
            Box(
                modifier = Modifier
                    .height(20.dp)
                    .padding(top = 1.dp),
                contentAlignment = Alignment.Center
            ) {
                AktivGroteskText(
                    text = state.oldPrice!!.formattedValue,
                    color = Color.Black,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                    textDecoration = TextDecoration.LineThrough
                )
            }
        }
    }
}

/**
 * The image is forced to 148 by 212 dp with FillBounds, so it stretches to fill the area without
 * keeping its aspect ratio. The grey background covers the area behind the image.
 */
@Composable
private fun ImageArea(
    imageUrl: String?,
    badge: BadgeProductViewState?,
) {
    Box(
        modifier = Modifier
    ) {
        ProductImage(
            modifier = Modifier
                .height(212.dp)
                .width(148.dp)
                .background(ultraLightGrayColor),
            asyncImagePainter = rememberAsyncImagePainter(imageUrl),
            contentScale = ContentScale.FillBounds,
        )
        // The badge is overlaid at the bottom centre of the image, and only when a badge state is
        // given.
        if (badge != null) {
            Box(
                modifier = Modifier.align(Alignment.BottomCenter)
            ) {
                BadgeProductUi(badge)
            }
        }
    }

}

/**
 * Shows the plain case: no old price, so a single black price.
 */
@Preview
@Composable
private fun ProductTilePriceUiPreview() {
    MafTheme {
        Column {
            ProductTilePriceUi(PriceViewState(
                oldPrice = null,
                currentPrice = MoneyViewState(value = "249,99", currency = "zł", formattedValue = "249,99 zł"),
                showIncVatLabel = false)
            )
        }
    }
}

/**
 * Shows the discounted case: a red current price next to a struck-through old price.
 */
@Preview
@Composable
private fun ProductTilePriceUiCrossedPreview() {
    MafTheme {
        val oldPrice = MoneyViewState(value = "299,99", currency = "zł", formattedValue = "299,99 zł")
        val currentPrice = MoneyViewState(value = "249,99", currency = "zł", formattedValue = "249,99 zł")
        Column {
            ProductTilePriceUi(PriceViewState(
                oldPrice = oldPrice,
                currentPrice = currentPrice,
                showIncVatLabel = false)
            )
        }
    }
}
