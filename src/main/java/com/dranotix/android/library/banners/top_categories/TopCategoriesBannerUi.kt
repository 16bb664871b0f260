/*
 * Draws a horizontally scrolling row of category tiles, with an optional title and description
 * above it and a scroll indicator below it. TopCategoriesBannerUi creates one ScrollState that the
 * tile row scrolls and one Animatable that the indicator reads. A LaunchedEffect turns the scroll
 * offset into a 0..1 fraction and snaps the Animatable to it. Each tile reports its position in
 * state.tiles through onItemClick. The indicator's thumb size comes from
 * getPercentOfTheContentOnScreen, which estimates how much of the row fits on screen at once.
 */
package com.dranotix.android.library.banners.top_categories

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.dranotix.android.library.compose.components.scroll_indicator.ScrollIndicatorUi
import com.dranotix.android.library.compose.foundation.AsyncImage
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import com.dranotix.android.library.compose.foundation.MediumAktivGroteskText
import com.dranotix.android.library.compose.foundation.Underline

/**
 * Width in dp used only for the indicator math, so it has to stay equal to the 302.dp tile width
 * set in TopCategoriesTileUi, or the thumb size will not match the row.
 */
private const val ItemWidth = 302
/**
 * LeftPadding and RightPadding mirror the row's start and end padding and are subtracted from the
 * screen width in ScrollIndicator.
 */
private const val LeftPadding = 16
private const val RightPadding = 16

@Composable
fun TopCategoriesBannerUi(
    state: TopCategoriesBannerState,
    onItemClick: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(Color(state.backgroundColor))
            .padding(top = 16.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Holds the scroll fraction that the indicator draws; it is only snapped, never animated.
        val progress = remember { Animatable(0f) }
        val scrollState = rememberScrollState()
        TopCategoriesDescription(state = state)
        TopCategoriesContentUi(
            state = state,
            onItemClick = onItemClick,
            scrollState = scrollState,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Keyed on the scroll offset, so the effect restarts on every offset change. maxValue is 0
        // when nothing can scroll, and the check avoids dividing by zero. Example: value 300 with
        // maxValue 600 gives 0.5.
        LaunchedEffect(scrollState.value) {
            val progressValue: Float =
                if (scrollState.maxValue > 0) scrollState.value.toFloat() / scrollState.maxValue else 0f
            progress.snapTo(progressValue)
        }
        ScrollIndicator(state = state, progress = progress)
    }
}

@Composable
private fun TopCategoriesDescription(state: TopCategoriesBannerState) {
    // The title and content are each skipped when empty, so their padding takes no space either.
    if (state.title.isNotEmpty()) {
        BoldAktivGroteskText(
            text = state.title,
            modifier = Modifier.padding(
                start = 42.dp,
                top = 20.dp,
                end = 42.dp,
                bottom = 16.dp,
            ),
            color = Color.White,
            fontSize = 28.sp,
            letterSpacing = 0.5.sp,
            lineHeight = 26.04.sp,
            maxLines = 1,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
        )
    }
    if (state.content.isNotEmpty()) {
        AktivGroteskText(
            text = state.content,
            modifier = Modifier.padding(
                start = 42.dp,
                end = 42.dp,
                bottom = 20.dp,
            ),
            color = Color.White,
            fontSize = 14.sp,
            letterSpacing = 0.5.sp,
            lineHeight = 20.sp,
            maxLines = 2,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
private fun TopCategoriesContentUi(
    state: TopCategoriesBannerState,
    onItemClick: (Int) -> Unit,
    scrollState: ScrollState,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState)
            .padding(
                start = LeftPadding.dp,
                top = 24.dp,
                end = RightPadding.dp,
                bottom = 16.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        state.tiles.forEachIndexed { index, item ->
            val onItem = remember(onItemClick, index) { { onItemClick(index) } }
            TopCategoriesTileUi(
                onItemClick = onItem,
                state = item,
            )
        }
    }
}

@Composable
private fun TopCategoriesTileUi(
    onItemClick: () -> Unit,
    state: TopCategoriesTileViewState,
) {
    Column(
        modifier = Modifier
            .clickable { onItemClick.invoke() }
            .heightIn(max = 456.dp + 78.dp)
            .width(302.dp),
        horizontalAlignment = Alignment.CenterHorizontally)
    {
        AsyncImage(
            painter = rememberAsyncImagePainter(model = state.imageUrl),
            modifier = Modifier
                .height(456.dp)
                .width(302.dp),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
        )
        MediumAktivGroteskText(
            text = state.headline,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth(),
            color = Color(state.headlineColor),
            maxLines = 1,
            fontSize = 20.sp,
            lineHeight = 24.sp,
            letterSpacing = 0.5.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
        )
        // The link row has its own clickable that calls the same onItemClick, so tapping the link
        // and tapping the tile have the same effect.
        Underline(
            color = state.templateColor,
            modifier = Modifier
                .clickable { onItemClick.invoke() }
                .padding(start = 16.dp, end = 16.dp)
        ) {
            BoldAktivGroteskText(
                text = state.linkName,
                modifier = Modifier,
                color = Color(state.linkNameColor),
                fontSize = 12.sp,
                lineHeight = 12.sp,
                letterSpacing = 0.5.sp,
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun ScrollIndicator(state: TopCategoriesBannerState, progress: Animatable<Float, AnimationVector1D>) {
    // With zero or one tile, no indicator is drawn and its 42dp spacer is dropped as well.
    if (state.tiles.size > 1) {
        val screenWidth = LocalConfiguration.current.screenWidthDp
        // Both widths are in dp. tilesTotalWidth counts tile widths and both paddings but not the
        // 16dp gaps between tiles. Example: 3 tiles give 3 * 302 + 32 = 938.
        val screenWidthPadded = screenWidth - LeftPadding - RightPadding
        val tilesTotalWidth =
            state.tiles.size * ItemWidth + LeftPadding + RightPadding
        // Kept while this stays in composition and recomputed when the tile count or screen
        // width changes.
        val itemsInLine =
            remember(state.tiles.size, screenWidthPadded) {
                getPercentOfTheContentOnScreen(
                    itemsInRow = state.tiles.size,
                    tableWidth = tilesTotalWidth,
                    screenWidth = screenWidthPadded,
                )
            }

        // Reading progress.value here makes this recompose after each snapTo in
        // TopCategoriesBannerUi.
        ScrollIndicatorUi(
            progress = progress.value,
            percent = itemsInLine,
            color = Color.White.copy(alpha = 0.1f),
            thumbColor = Color.White,
            24,
            24,
        )
        Spacer(modifier = Modifier.height(42.dp))
    }
}

// Share of the row's width taken by the whole tiles that fit on screen.
private fun getPercentOfTheContentOnScreen(
    itemsInRow: Int,
    tableWidth: Int,
    screenWidth: Int
): Float {
    // Counts whole tiles that fit in the padded screen, adding the 16dp row gap after each. With a
    // 360dp screen (328 padded) and 3 tiles (938 total), one tile fits, so fittedWidth = 318 and the
    // result is about 0.34.
    var sideLength = ItemWidth
    var fittedWidth = 0
    for (i in 0 until itemsInRow) {
        // The loop stops at the first tile whose edge would reach or pass the padded screen width,
        // so a tile that only partly fits is not counted.
        if ((fittedWidth + sideLength) >= screenWidth) {
            break
        }
        // The 16 is the row's spacedBy gap, counted after every fitted tile, including the last
        // one.
        fittedWidth += (sideLength + 16)
    }
    // When not even one tile fits, one tile's width is used instead, so the result is never 0.
    // Example: 2 tiles (636) on a 300dp screen (268 padded) give 302 / 636, about 0.47. With many
    // tiles on a wide screen, the added gaps can push the result above what the tiles alone would
    // give.
    return (if (fittedWidth == 0) ItemWidth else fittedWidth).toFloat() / tableWidth.toFloat()
}
