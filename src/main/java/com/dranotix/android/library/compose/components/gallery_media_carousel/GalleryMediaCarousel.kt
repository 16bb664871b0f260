/*
 * Shows media states in a horizontal pager whose pages map back to items by remainder, so page
 * numbers wrap round the item list when there is more than one item. Each page lays out one
 * MediaView, sized by its zoomable flag, and reports taps by item index. Above the limit, an
 * indicator is drawn at the bottom center, and three effects keep the pager page, the shared
 * selectedImagePosition and the reinit key in step: swipes write into the state, outside writes
 * scroll the pager, and a new reinit key returns it to the initial page.
 */
package com.dranotix.android.library.compose.components.gallery_media_carousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dranotix.android.library.compose.components.images_indicator.ImagesIndicatorView
import com.dranotix.android.library.compose.components.images_indicator.IndicatorViewState
import com.dranotix.android.library.compose.components.media.MediaView
import com.dranotix.android.library.compose.components.media.MediaViewState

/**
 * Item count at or below which the carousel shows no indicator, runs no sync effects and gives the
 * pager exactly one page per item.
 */
const val GalleryMediaCarouselLimit = 1

@Composable
fun GalleryMediaCarousel(
    modifier: Modifier = Modifier.fillMaxSize(),
    mediaCarouselState: MediaCarouselState,
    imageWidth: Dp,
    imageHeight: Dp,
    indicatorWidth: Dp = imageWidth,
    indicatorBottomPadding: Dp = 16.dp,
    onClickItemListener: (Int) -> Unit = {},
    onChangePreviousItemListener: (Int) -> Unit = {},
    onChangeCurrentItemListener: (Int) -> Unit = {},
    imagesIndicator: @Composable (IndicatorViewState) -> Unit = { ImagesIndicatorView(it, indicatorBottomPadding) },
    onSoundShouldChanged: (Boolean) -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        // With zero or one item the page count is the list size, so an empty list composes no
        // pages and the list is never indexed; above the limit the count comes from the state.
        val pagerState = rememberPagerState(
            initialPage = mediaCarouselState.initialPage,
            initialPageOffsetFraction = 0f,
            pageCount = {
                if (mediaCarouselState.mediaViewStates.size <= GalleryMediaCarouselLimit) {
                    mediaCarouselState.mediaViewStates.size
                } else {
                    mediaCarouselState.pageCount
                }
            }
        )
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            val realGalleryPosition = getRealGalleryPosition(page, mediaCarouselState.mediaViewStates.size)
            val widthModifier = Modifier.width(imageWidth)
            // Only a zoomable image keeps its own height and can grow past imageHeight; all other
            // media are pinned to imageHeight.
            val mediaModifier =
                if ((mediaCarouselState.mediaViewStates[realGalleryPosition] as? MediaViewState.Image)?.isZoomable == true) {
                    widthModifier.wrapContentHeight()
                } else {
                    widthModifier.height(imageHeight)
                }
            // Remembered per page, so the interaction source survives recomposition of that page.
            val source = remember { MutableInteractionSource() }
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The click has no visual indication, is off when isMediaClickable is false, and
                // passes the item index rather than the page number.
                MediaView(
                    state = mediaCarouselState.mediaViewStates[realGalleryPosition],
                    modifier = mediaModifier.clickable(
                        interactionSource = source,
                        indication = null,
                        enabled = mediaCarouselState.isMediaClickable
                    ) { onClickItemListener(realGalleryPosition) },
                    contentScale = mediaCarouselState.contentScale,
                    onSoundShouldChanged = onSoundShouldChanged
                )
            }
        }
        if (mediaCarouselState.mediaViewStates.size > GalleryMediaCarouselLimit) {
            imagesIndicator(
                IndicatorViewState(
                    currentPosition = getRealGalleryPosition(
                        pagerState.currentPage,
                        mediaCarouselState.mediaViewStates.size
                    ),
                    imagesCount = mediaCarouselState.mediaViewStates.size,
                    imageWidth = indicatorWidth
                )
            )
            // Holds the last item index this composable has handled, so the page effect fires its
            // listeners only when the shown item changes, not on a jump between pages that show
            // the same item.
            val localSelectedPosition = remember {
                mutableStateOf(
                    getRealGalleryPosition(
                        mediaCarouselState.selectedImagePosition.value,
                        mediaCarouselState.mediaViewStates.size
                    )
                )
            }
            // Runs on each page change. Order matters: the previous item is read from
            // selectedImagePosition before that field is overwritten with the raw page, and the
            // previous listener runs before the current one. With three items, moving from page 3
            // to page 4 reports previous 0, then current 1.
            LaunchedEffect(key1 = pagerState.currentPage) {
                val realGalleryPosition = getRealGalleryPosition(
                    pagerState.currentPage,
                    mediaCarouselState.mediaViewStates.size
                )
                if (localSelectedPosition.value == realGalleryPosition) {
                    return@LaunchedEffect
                }

                localSelectedPosition.value = realGalleryPosition
                val previousItemPosition = getRealGalleryPosition(
                    mediaCarouselState.selectedImagePosition.value,
                    mediaCarouselState.mediaViewStates.size
                )
                onChangePreviousItemListener(previousItemPosition)
                mediaCarouselState.selectedImagePosition.value = pagerState.currentPage
                onChangeCurrentItemListener(realGalleryPosition)
            }
            // Reacts to writes of selectedImagePosition from outside. After the page effect writes
            // the current page, both indices match and this returns, so a swipe does not trigger a
            // scroll back. Otherwise, with initialPage 0 and a selection of 5 among three items,
            // it scrolls to page 2.
            LaunchedEffect(key1 = mediaCarouselState.selectedImagePosition.value) {
                val realGalleryPosition = getRealGalleryPosition(
                    pagerState.currentPage,
                    mediaCarouselState.mediaViewStates.size
                )
                val realViewPagerPosition = getRealGalleryPosition(
                    mediaCarouselState.selectedImagePosition.value,
                    mediaCarouselState.mediaViewStates.size
                )
                if (realViewPagerPosition == realGalleryPosition) {
                    return@LaunchedEffect
                }
                pagerState.scrollToPage(mediaCarouselState.initialPage + realViewPagerPosition)
            }
            // Scrolls to initialPage once per new reinitKey; currentReinitKey in the state records
            // the key already handled, so recomposing with the same key does nothing.
            LaunchedEffect(key1 = mediaCarouselState.reinitKey) {
                if (mediaCarouselState.reinitKey != mediaCarouselState.currentReinitKey.value) {
                    mediaCarouselState.currentReinitKey.value = mediaCarouselState.reinitKey
                    pagerState.scrollToPage(mediaCarouselState.initialPage)
                }
            }
        }
    }
}

/**
 * Maps a pager page to an item index by remainder; a size of zero or less yields 0 instead of
 * dividing by zero.
 */
fun getRealGalleryPosition(position: Int, imagesSize: Int): Int {
    return if (imagesSize > 0) position.rem(imagesSize) else 0
}

/**
 * Preview with a default state and a fixed image width and height.
 */
@Preview
@Composable
private fun GalleryMediaCarouselPreview() {
    GalleryMediaCarousel(
        mediaCarouselState = MediaCarouselState(),
        imageWidth = 390.dp,
        imageHeight = 520.dp,
        indicatorBottomPadding = 16.dp,
        onClickItemListener = {},
        onChangePreviousItemListener = {},
        onSoundShouldChanged = {}
    )
}
