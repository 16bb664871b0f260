/*
 * Draws the product details top bar: a Box of toolbar height with a transparent background stacks
 * a fading background layer under an app bar that holds a back arrow and the cart button. The
 * caller decides when the background shows through isBackgroundVisible. Back taps go out through
 * onBackArrowClickListener, while the cart button gets the screen state and event callback
 * unchanged. Each part carries a test tag so UI tests can find it.
 */
package com.dranotix.android.feature.product.details.presentation.ui.topappbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.CartButtonState
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenEvent
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenState
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsTopBarState
import com.dranotix.android.library.compose.components.back_arrow.BackArrow
import com.dranotix.android.library.compose.foundation.appbar.MafTopAppBar
import com.dranotix.android.library.compose.theme.MafTheme

/**
 * Test tag strings that UI tests use to find the bar's parts; changing a value means changing the
 * tests that look it up.
 */
const val PRODUCT_DETAILS_TOP_BAR_BACKGROUND = "product_details_top_bar_background"
const val PRODUCT_DETAILS_TOP_BACK_ARROW = "product_details_top_back_arrow"
const val PRODUCT_DETAILS_TOP_BAR_BOTTOM_LINE = "product_details_top_bar_bottom_line"
const val PRODUCT_DETAILS_TOP_CART_ICON = "product_details_top_cart_icon"

@Composable
fun ProductDetailsTopBar(
    modifier: Modifier = Modifier,
    screenState: ProductDetailsScreenState,
    screenEvent: (ProductDetailsScreenEvent) -> Unit,
    isBackgroundVisible: Boolean,
    onBackArrowClickListener: () -> Unit
) {
    // Box children are drawn in order, so the background layer goes first and sits under the app
    // bar.
    Box(
        modifier = modifier
            .background(Color.Transparent)
            .fillMaxWidth()
            .height(MafTheme.dimensions.toolbarHeight),
        contentAlignment = Alignment.TopStart
    ) {
        AnimatedTopBarBackground(isBackgroundVisible)

        // The clickable here has an empty action and no indication, so taps on the bar stop at
        // this app bar instead of reaching content under it, and no ripple is shown. On the back
        // arrow, the 16 by 12 dp padding comes before its clickable, so only the arrow and its
        // inner 4 dp padding respond to taps.
        MafTopAppBar(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {},
                ),
            navigationIcon = {
                BackArrow(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                            onClick = { onBackArrowClickListener() }
                        )
                        .padding(4.dp)
                        .testTag(PRODUCT_DETAILS_TOP_BACK_ARROW)
                )
            },
            actions = {
                ProductDetailsTopBarCartButton(
                    screenState = screenState,
                    screenEvent = screenEvent
                )
            }
        )
    }
}

/**
 * Fades a layer that fills the bar in when isBackgroundVisible becomes true and out when it
 * becomes false.
 */
@Composable
private fun AnimatedTopBarBackground(isBackgroundVisible: Boolean) {
    // Like the app bar, this layer takes taps with an empty, ripple-free click handler, so they do
    // not pass through it.
    AnimatedVisibility(
        visible = isBackgroundVisible,
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {},
            )
            .testTag(PRODUCT_DETAILS_TOP_BAR_BACKGROUND),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
    }
}

/**
 * Preview of the bar in the state where its background is shown.
 */
@Preview
@Composable
private fun CollapsedTopBarPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Starts from initialState and replaces only topBarState, so the cart button has a
        // CartButtonState to render.
        val uiState = ProductDetailsScreenState.initialState("").copy(
            topBarState = ProductDetailsTopBarState(CartButtonState(1, ""))
        )
        ProductDetailsTopBar(
            screenState = uiState,
            screenEvent = {},
            modifier = Modifier,
            isBackgroundVisible = true,
            onBackArrowClickListener = {}
        )
    }
}
