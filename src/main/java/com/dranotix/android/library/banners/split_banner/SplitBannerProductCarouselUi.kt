/*
 * Shows a horizontally paged carousel of product tiles on a tinted background, with a footer that
 * gives the current position and two arrow icons. The top-level composable creates one PagerState
 * and passes it to both the pager and the footer. When the user swipes, the footer text and arrow
 * tints change with the pager. Tile and wishlist clicks are reported with the page index of the
 * tile, which is its index in the state's product list. An empty product list renders nothing.
 */
package com.dranotix.android.library.banners.split_banner

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SplitBannerProductCarouselUi(
    state: SplitBannerCarouselViewState,
    onTileClick: (Int) -> Unit,
    onWishlistIconClick: (Int, WishlistIconViewState) -> Unit
) {
    val products = state.products
    // Returning here means an empty list creates no pager state. Without it, the footer would read
    // "1 / 0".
    if (products.isEmpty()) return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF7F5EF))
            .padding(top = 12.dp)
            .testTag("$state"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The page count is read through a lambda, so it follows the size of the current state's
        // list. This single state is shared by the pager and the footer.
        val pagerState = rememberPagerState(pageCount = { state.products.size })

        SplitBannerCarouselPagerUi(
            state = state,
            pagerState = pagerState,
            onTileClick = onTileClick,
            onWishlistIconClick = onWishlistIconClick
        )

        SplitBannerCarouselFooterUi(
            state = state,
            pagerState = pagerState
        )
    }
}

/**
 * Each page index is used to pick the tile's product and is passed to both callbacks. This lets
 * the caller map a click back to state.products.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SplitBannerCarouselPagerUi(
    state: SplitBannerCarouselViewState,
    pagerState: PagerState,
    onTileClick: (Int) -> Unit,
    onWishlistIconClick: (Int, WishlistIconViewState) -> Unit
) {
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.height(420.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        pageSpacing = 24.dp,
        verticalAlignment = Alignment.Top
    ) { page ->
        SplitBannerProductTileUi(
            state = state.products[page],
            onWishlistIconClick = { onWishlistIconClick(page, it) },
            onClick = { onTileClick(page) }
        )
    }
}

@Composable
private fun SplitBannerCarouselFooterUi(
    state: SplitBannerCarouselViewState,
    pagerState: PagerState
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BoldAktivGroteskText(
            text = "${pagerState.currentPage.inc()} / ${state.products.size}",
            modifier = Modifier
                .testTag("SplitBannerCarouselFooter_Indicator")
        )

        SplitBannerCarouselFooterControlsUi(pagerState, state.products.size)
    }
}

@Composable
private fun SplitBannerCarouselFooterControlsUi(pagerState: PagerState, pageCount: Int) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(9.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Greyed on the first page, where currentPage is 0.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = if (pagerState.currentPage == 0) Color.LightGray else Color.Black
        )
        // Greyed on the last page. With five products that is page 4. With one product, both
        // arrows are grey.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = if (pagerState.currentPage == pageCount.dec()) Color.LightGray else Color.Black
        )
    }
}
