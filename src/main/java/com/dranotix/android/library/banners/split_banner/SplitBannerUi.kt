/*
 * Draws a split banner as a full-width column, with the just-landed banner on top and the product
 * carousel below it. The caller supplies one SplitBannerViewState and the click callbacks. Each
 * callback is passed straight to the child that raises it, so this composable keeps no state of
 * its own.
 */
package com.dranotix.android.library.banners.split_banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dranotix.android.library.banners.just_landed.JustLandedBannerUi
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState

@Composable
fun SplitBannerUi(
    state: SplitBannerViewState,
    onJustLandedClick: () -> Unit,
    onProductClick: (position: Int) -> Unit,
    onWishlistClick: (position: Int, WishlistIconViewState) -> Unit,
    onSoundShouldChanged: (soundShouldBeMuted: Boolean) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The banner takes only the height its content needs, and its mute requests reach
        // onSoundShouldChanged unchanged.
        JustLandedBannerUi(
            modifier = Modifier.wrapContentHeight(),
            state = state.justLandedBannerState,
            onClick = onJustLandedClick,
            onSoundShouldChanged = onSoundShouldChanged
        )

        SplitBannerProductCarouselUi(state.splitBannerState, onProductClick, onWishlistClick)
    }
}
