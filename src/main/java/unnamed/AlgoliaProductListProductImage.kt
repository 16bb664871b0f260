/*
 * Shows a product tile's image area at a fixed aspect ratio on a light gray background. A product
 * with one image gets a static picture. A product with more images gets a swipeable pager that
 * seems to wrap forever, with a small dot indicator drawn over its bottom edge. The pager's state
 * is tied to the product code and to the screen state's recomposition indication.
 */
package unnamed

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

import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenState
import com.dranotix.android.feature.product.list.presentation.ui.tile.ProductListHorizontalPagerIndicator
import com.dranotix.android.library.compose.components.product.ProductImage
import com.dranotix.android.library.compose.components.product.ProductTileViewState
import com.dranotix.android.library.compose.foundation.AsyncImage
import com.dranotix.android.library.compose.theme.ultraLightGrayColor

private const val PRODUCT_IMAGE_RATIO = .6732283f
private const val PRODUCT_SLIDE_PAGES_COUNT = 65536 // large page count so the slider appears endless
/**
 * Upper bound on how many dots the indicator shows, however many images the product has.
 */
private const val PRODUCT_SLIDE_INDICATOR_COUNT = 3

@Composable
fun AlgoliaProductListProductImage(screenState: AlgoliaProductListScreenState, viewState: ProductTileViewState) {
    // Any size of one or below takes the single-image branch, which reads only the first image.
    if (viewState.images.size > 1) ProductListProductImageSlider(screenState, viewState)
    else ProductListProductImageDefault(viewState)
}

@Composable
private fun ProductListProductImageDefault(state: ProductTileViewState) {
    ProductImage(
        modifier = Modifier
            .aspectRatio(PRODUCT_IMAGE_RATIO)
            .background(ultraLightGrayColor)
            .fillMaxWidth(),
        asyncImagePainter = rememberAsyncImagePainter(model = state.images.first()),
        contentScale = ContentScale.FillBounds,
    )
}

@Composable
private fun ProductListProductImageSlider(
    screenState: AlgoliaProductListScreenState,
    viewState: ProductTileViewState,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(PRODUCT_IMAGE_RATIO)
            .background(ultraLightGrayColor),
        contentAlignment = Alignment.BottomCenter
    ) {
        val imagesCount = viewState.images.size
        // Three or more images give 3 dots and two images give 2, so no more dots are drawn than
        // there are images.
        val slideIndicatorCount = if (imagesCount > PRODUCT_SLIDE_INDICATOR_COUNT - 1) PRODUCT_SLIDE_INDICATOR_COUNT else 2
        // The pager state is remembered inside this key, so a new product code or a new
        // recomposition indication builds a fresh pager that starts again at the first image.
        key(viewState.code, screenState.recompositionIndication) {
            // The start page sits near the middle of the range, so the user can swipe either way,
            // and is a multiple of the image count, so it shows image 0. For 3 images: 65536 / 3 =
            // 21845, / 2 = 10922, × 3 = 32766, and 32766 % 3 = 0.
            val horizontalPagerState = rememberPagerState(initialPage = (PRODUCT_SLIDE_PAGES_COUNT / imagesCount / 2) * imagesCount) { PRODUCT_SLIDE_PAGES_COUNT }
            HorizontalPager(
                state = horizontalPagerState,
            ) { pageIndex ->
                AsyncImage(
                    painter = rememberAsyncImagePainter(model = viewState.images[pageIndex % imagesCount]),
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
            }
            // This is the index of the image shown on the current page, from 0 to imagesCount - 1.
            val currentPage = horizontalPagerState.currentPage % imagesCount
            ProductListHorizontalPagerIndicator(
                modifier = Modifier.padding(start = 6.dp, end = 6.dp, top = 5.dp, bottom = 3.dp),
                currentIndicator = currentPage.coerceAtMost(PRODUCT_SLIDE_INDICATOR_COUNT - 1),
                indicatorsCount = slideIndicatorCount,
                horizontalArrangement = Arrangement.spacedBy(3.dp)
            )
        }
    }
}
