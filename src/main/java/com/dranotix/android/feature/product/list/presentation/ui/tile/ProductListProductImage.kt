/*
 * Draws a product tile's image area: a single static image when the product has one image, or a
 * swipeable, looping pager with a position indicator when it has more. ProductListProductImage
 * chooses the path from the image count. Both paths use the same aspect ratio and light gray
 * background. The slider's pager state is rebuilt at its start page whenever the product code or
 * the screen's recompositionIndication changes.
 */
package com.dranotix.android.feature.product.list.presentation.ui.tile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenState
import com.dranotix.android.library.compose.components.product.ProductImage
import com.dranotix.android.library.compose.components.product.ProductTileViewState
import com.dranotix.android.library.compose.foundation.AsyncImage
import com.dranotix.android.library.compose.theme.ultraLightGrayColor

/**
 * 2 shl 15 is 65536 pages, so the pager has far more pages than any user will swipe through in
 * either direction.
 */
private const val PRODUCT_SLIDE_PAGES_COUNT = 2 shl 15
private const val PRODUCT_SLIDE_INDICATOR_COUNT = 3
/**
 * Width-to-height ratio passed to aspectRatio in both the default and slider paths.
 */
private const val PRODUCT_IMAGE_RATIO = 0.6732283464566929F

@Composable
fun ProductListProductImage(
    screenState: ProductListScreenState,
    viewState: ProductTileViewState
) {
    // The images list must not be empty: with zero images the default path calls first(), which
    // throws.
    if (viewState.images.size > 1) {
        ProductListProductImageSlider(screenState, viewState)
    } else {
        ProductListProductImageDefault(viewState)
    }
}

@Composable
private fun ProductListProductImageDefault(
    viewState: ProductTileViewState
) {
    ProductImage(
        modifier = Modifier
            .aspectRatio(PRODUCT_IMAGE_RATIO)
            .background(ultraLightGrayColor)
            .fillMaxWidth(),
        asyncImagePainter = rememberAsyncImagePainter(viewState.images.first()),
        contentScale = ContentScale.FillBounds
    )
}

@Composable
private fun ProductListProductImageSlider(
    screenState: ProductListScreenState,
    viewState: ProductTileViewState
) {
    // Always at least 2 here, so the page % size below never divides by zero.
    val size = viewState.images.size
    // check if there are at least 3 images of the product. If so 3 image slides indicator will be showed, otherwise 2 indicator will be visible
    val indicatorStateSize =
        if (size >= PRODUCT_SLIDE_INDICATOR_COUNT) PRODUCT_SLIDE_INDICATOR_COUNT else 2
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(PRODUCT_IMAGE_RATIO)
            .background(ultraLightGrayColor),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Changing either key discards the remembered pager state and creates a new one, so the
        // pager jumps back to initialPage.
        key(viewState.code, screenState.recompositionIndication) {
            // initialPage is a multiple of size near the middle, so it shows image 0 with pages on
            // both sides: 4 images give 65536 / 4 / 2 = 8192, times 4 = 32768; 3 images give 21845
            // / 2 = 10922, times 3 = 32766.
            val pagerState = rememberPagerState(
                initialPage = (PRODUCT_SLIDE_PAGES_COUNT / size / 2) * size,
                pageCount = {
                    // near-infinite pager to allow moving left-right
                    PRODUCT_SLIDE_PAGES_COUNT
                },
            )

            // Each page maps to image page % size, so swiping cycles through the images
            // repeatedly.
            HorizontalPager(
                state = pagerState,
            ) { page: Int ->
                val index = page % size
                AsyncImage(
                    painter = rememberAsyncImagePainter(viewState.images[index]),
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds,
                )
            }
            // The active dot is capped at index 2. With 5 images, images 2, 3 and 4 all light the
            // last dot; for example, page 32772 gives 32772 % 5 = 2.
            ProductListHorizontalPagerIndicator(
                indicatorsCount = indicatorStateSize,
                currentIndicator = minOf(pagerState.currentPage % size, PRODUCT_SLIDE_INDICATOR_COUNT - 1),
                modifier = Modifier.padding(6.dp, 5.dp, 6.dp, 3.dp),
                horizontalArrangement = Arrangement.spacedBy(3.dp),
            )
        }
    }
}
