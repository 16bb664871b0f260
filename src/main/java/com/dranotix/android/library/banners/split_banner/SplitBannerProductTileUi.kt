/*
 * Renders one product tile for a split banner with Compose: a full-width clickable box layers a
 * wishlist icon in its top-end corner and a centered column of image, title, description, price
 * and color indicators. All content comes from one ProductTileViewState. Taps on the tile go to
 * onClick, while the wishlist icon reports its own taps through onWishlistIconClick. Price drawing
 * is handed to a private helper that draws nothing when the state has no price.
 */
package com.dranotix.android.library.banners.split_banner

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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.dranotix.android.library.banners.product.ProductTileViewState
import com.dranotix.android.library.compose.components.color.indicator.ColorIndicatorWidgetUi
import com.dranotix.android.library.compose.components.price.PriceViewState
import com.dranotix.android.library.compose.components.wishlist.WishlistIcon
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState
import com.dranotix.android.library.compose.foundation.AsyncImage
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.MediumAktivGroteskText
import com.dranotix.android.library.compose.theme.secondTextColor

@Composable
fun SplitBannerProductTileUi(
    state: ProductTileViewState,
    onWishlistIconClick: (WishlistIconViewState) -> Unit,
    onClick: () -> Unit,
) {
    // The test tag is the state's full string form, so a test must rebuild the same text to find
    // this tile.
    Box(Modifier
        .fillMaxWidth()
        .clickable(onClick = onClick)
        .testTag(state.toString())) {

        // Declared before the Column, so the Column is drawn over it; the Column's 56dp side
        // padding keeps its content clear of the corner where the icon sits.
        Box(
            Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp)
                .testTag("SplitBannerProductTile-WishlistIcon-${state.code}")
        ) {
            // Icon taps call onWishlistIconClick with a WishlistIconViewState rather than going to
            // the tile's onClick.
            WishlistIcon(
                state = state.wishlistIconState,
                onClick = onWishlistIconClick
            )
        }

        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 56.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A fixed 242x322dp slot with 4dp inner padding leaves 234x314dp for the picture, so
            // every tile keeps the same height. Fit scales the image to lie wholly inside that
            // area without cropping. The painter is remembered per imageUrl.
            AsyncImage(
                painter = rememberAsyncImagePainter(state.imageUrl),
                modifier = Modifier
                    .width(242.dp)
                    .height(322.dp)
                    .padding(4.dp),
                contentScale = ContentScale.Fit,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The fixed 20dp height, one line and ellipsis keep the title row the same height
            // however long the title is.
            Box(
                modifier = Modifier.height(20.dp),
                contentAlignment = Alignment.Center
            ) {
                MediumAktivGroteskText(
                    text = state.title,
                    fontSize = 16.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            Spacer(modifier = Modifier.height(2.dp))
            // Same fixed single-line slot as the title, in the secondary text color at a smaller
            // size.
            Box(
                modifier = Modifier.height(20.dp),
                contentAlignment = Alignment.Center
            ) {
                AktivGroteskText(
                    text = state.description,
                    fontSize = 14.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth(),
                    color = secondTextColor
                )
            }
            Spacer(modifier = Modifier.height(4.dp))

            // With no price the helper draws nothing, so the 4dp spacers before and after it meet
            // and leave an 8dp gap.
            ProductTilePriceUi(state = state.price)

            Spacer(modifier = Modifier.height(4.dp))
            // Shows at most three color indicators.
            ColorIndicatorWidgetUi(
                states = state.colors,
                maxItems = 3
            )
        }
    }
}

/**
 * Draws the current price and, when one exists, a struck-through old price beside it.
 */
@Composable
private fun ProductTilePriceUi(
    state: PriceViewState?
) {
    // A null price draws nothing at all.
    if (state == null) {
        return
    }
    // Discounted prices (with an old price) are shown in red
    val priceColor = if (state.oldPrice == null) Color.Black else Color.Red
    // The prices sit 4dp apart as a centered group, bottom-aligned because the two prices use
    // different font sizes.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Bottom
    ) {
        Box(
            modifier = Modifier.height(20.dp),
            contentAlignment = Alignment.Center
        ) {
            AktivGroteskText(
                text = state.currentPrice.formattedValue,
                color = priceColor,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
        // The old price appears only on discounts, which also switches the current price to red.
        if (state.oldPrice != null) {
            Box(
                modifier = Modifier
                    .height(20.dp)
                    .padding(top = 1.dp),
                contentAlignment = Alignment.Center
            ) {
                AktivGroteskText(
                    text = state.oldPrice!!.formattedValue,
                    color = Color.Black,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    textDecoration = TextDecoration.LineThrough
                )
            }
        }
    }
}
