/*
 * Building blocks for product tiles. The text pieces share a centred, single-line layout that ends
 * overflow with an ellipsis, so long names never wrap inside a tile. The preview pieces feed these
 * into ProductHeader, ProductPrice and the wishlist icon to show a whole tile with fixed sample
 * values.
 */
package com.dranotix.android.library.compose.components.product

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.R
import com.dranotix.android.library.compose.components.wishlist.WishlistIcon
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import com.dranotix.android.library.compose.theme.gray100
import com.dranotix.android.library.compose.theme.secondTextColor

/**
 * Stand-in for the product image while it loads: a light gray 3:4 block.
 */
@Composable
fun ProductTileSkeleton(modifier: Modifier = Modifier) {
    // Width fills the parent and aspectRatio derives the height: a 180 dp wide tile gets a 240 dp
    // tall block.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(3f / 4f)
            .background(gray100)
    )
}

/**
 * A drawable laid over the product image, e.g. the promotion label.
 */
@Composable
fun ProductImageOverlay(@DrawableRes resId: Int, modifier: Modifier = Modifier) {
    // A null contentDescription marks the overlay as decorative, so accessibility services skip
    // it.
    Image(
        painter = painterResource(id = resId),
        contentDescription = null,
        modifier = modifier,
    )
}

/**
 * Brand line in bold 14 sp. Its 20 sp line height matches ProductEditorialText, so both header
 * rows are equally tall.
 */
@Composable
fun ProductBrandEditorialText(text: String, modifier: Modifier = Modifier) {
    BoldAktivGroteskText(
        text = text,
        modifier = modifier,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        textAlign = TextAlign.Center,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
fun ProductEditorialText(text: String, modifier: Modifier = Modifier) {
    AktivGroteskText(
        text = text,
        modifier = modifier,
        color = secondTextColor,
        fontSize = 12.sp,
        lineHeight = 20.sp,
        textAlign = TextAlign.Center,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
fun ProductTilePreviewImage() {
    ProductTileSkeleton()
}

@Composable
fun ProductTilePreviewHeader() {
    // Fills ProductHeader's title and description slots with the two text pieces above.
    ProductHeader(
        productTitle = { ProductBrandEditorialText("Sample Brand") },
        productDescription = { ProductEditorialText("Very Long Product Title") },
    )
}

@Composable
fun ProductTilePreviewPrice() {
    ProductPrice(
        currentPrice = { ProductNewPriceText("AED 13.37") },
        oldPrice = { ProductOldPriceText("AED 23.39") },
    )
}

@Composable
fun ProductTileWishlistIcon() {
    // Unselected icon with an empty click handler, so tapping does nothing. Padding comes before
    // size, so the icon takes 8 + 24 + 8 = 40 dp.
    WishlistIcon(isSelected = false, modifier = Modifier.padding(8.dp).size(24.dp)) {}
}

@Composable
fun ProductTileLabel() {
    ProductImageOverlay(R.drawable.maf_ic_promotion_label, Modifier.padding(bottom = 8.dp))
}
