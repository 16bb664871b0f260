/*
 * Draws a row of thin horizontal bars, one per image, with the bar at the current position solid
 * and the rest faint, to show which image of a set is shown. An IndicatorViewState supplies the
 * position, the count and the image width. calculateIndicatorWidth splits that width among the
 * bars, and remember keeps the result. Test tags on the row and on each bar let UI tests find
 * them.
 */
package com.dranotix.android.library.compose.components.images_indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Tag for the whole row; each bar gets its own tag built from the next constant.
 */
const val PRODUCT_DETAILS_IMAGES_CONTAINER_INDICATOR_TAG =
    "product_details_images_container_indicator_tag"
/**
 * Prefix of each bar's tag, followed by that bar's zero-based index.
 */
const val PRODUCT_DETAILS_IMAGES_INDICATOR_TAG = "product_details_images_indicator_tag"
/**
 * Padded at both ends of the row and also subtracted, twice, when bar widths are computed.
 */
private val INDICATOR_OUTER_PADDING = 12.dp
/**
 * Applied on both sides of every bar.
 */
private val INDICATOR_INNER_PADDING = 4.dp

@Composable
@Deprecated("Use HorizontalPagerIndicator")
fun ImagesIndicatorView(indicatorViewState: IndicatorViewState, indicatorBottomPadding: Dp = 16.dp) {
    // Bars split the image width left after both outer paddings and each bar's inner padding, and
    // are recomputed when imageWidth or imagesCount changes. For 300.dp and 3 images: (300 - (12 + 4*3)*2)
    // / 3 = 84.dp each.
    val indicatorWidth = remember(indicatorViewState.imageWidth, indicatorViewState.imagesCount) { calculateIndicatorWidth(indicatorViewState.imageWidth, indicatorViewState.imagesCount) }
    // Start and end use the same outer padding that calculateIndicatorWidth subtracts; only the
    // bottom padding can be set by callers.
    Row(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(
            start = INDICATOR_OUTER_PADDING,
            end = INDICATOR_OUTER_PADDING,
            top = 16.dp,
            bottom = indicatorBottomPadding
        ).testTag(PRODUCT_DETAILS_IMAGES_CONTAINER_INDICATOR_TAG), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {

        // With zero images the loop draws no bars and the row stays empty.
        for (i in 0 until indicatorViewState.imagesCount) {
            // Padding comes before background, so the gaps between bars stay uncoloured and only
            // the 2.dp strip is black or 10% black.
            Box(
                modifier = Modifier.padding(horizontal = INDICATOR_INNER_PADDING, vertical = 0.dp).background(if (indicatorViewState.currentPosition == i) Color.Black else Color.Black.copy(alpha = 0.1f)).height(2.dp).width(indicatorWidth).testTag("$PRODUCT_DETAILS_IMAGES_INDICATOR_TAG$i")
            )
        }
    }
}

// Splits the image width, minus outer and inner paddings, evenly among the indicators.
private fun calculateIndicatorWidth(imageWidth: Dp, imagesCount: Int): Dp = (imageWidth - (INDICATOR_OUTER_PADDING + INDICATOR_INNER_PADDING * imagesCount) * 2) / imagesCount

@Preview(showBackground = true)
@Composable
fun ImagesIndicatorViewPreview() {
    // Shows the first of three bars highlighted.
    ImagesIndicatorView(indicatorViewState = IndicatorViewState(0, 3, 300.dp))
}
