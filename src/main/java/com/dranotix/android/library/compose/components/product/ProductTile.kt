/*
 * Lays out a product card as a vertical stack: an image slot with an overlay, then header, price
 * and an optional colours slot, separated by fixed spacers. Each part is a composable lambda, and
 * the defaults call preview composables, so callers override only the slots they need. A preview
 * renders the all-default tile inside MafTheme.
 */
package com.dranotix.android.library.compose.components.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dranotix.android.library.compose.theme.MafTheme

@Composable
fun ProductTile(
    modifier: Modifier = Modifier,
    productImage: @Composable (() -> Unit) = { ProductTilePreviewImage() },
    productHeader: @Composable (() -> Unit) = { ProductTilePreviewHeader() },
    productPrice: @Composable (() -> Unit) = { ProductTilePreviewPrice() },
    productColors: (@Composable (() -> Unit))? = null,
    wishlistIcon: @Composable (() -> Unit) = { ProductTileWishlistIcon() },
    label: @Composable (() -> Unit) = { ProductTileLabel() },
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image decides the Box's size; the overlay Column uses matchParentSize, so it takes
        // that size without enlarging the Box.
        Box(contentAlignment = Alignment.TopStart) {
            productImage()

            // SpaceBetween pins the wishlist row to the image's top edge and the label row to its
            // bottom edge, with the gap between them following the image's height.
            Column(
                modifier = Modifier.matchParentSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    wishlistIcon()
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    label()
                }
            }
        }

        Spacer(Modifier.size(8.dp))

        productHeader()

        Spacer(Modifier.size(4.dp))

        productPrice()

        // When no colours slot is given, its 4 dp spacer is skipped too, so the tile ends at the
        // price with no trailing gap.
        if (productColors != null) {
            Spacer(Modifier.size(4.dp))

            productColors()
        }
    }
}

@Preview
@Composable
private fun ProductTilePreview() {
    MafTheme {
        ProductTile()
    }
}
