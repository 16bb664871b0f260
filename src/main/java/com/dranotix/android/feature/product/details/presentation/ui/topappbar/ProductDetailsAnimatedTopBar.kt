/*
 * Wraps the product details top bar in a container that reacts to the list's scroll position. The
 * container uses the header image height to decide when the bar changes, and it supplies the dark
 * or light content colour flag to the inner bar. Back presses are sent as a NavigationBack event.
 */
package com.dranotix.android.feature.product.details.presentation.ui.topappbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenEvent
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenState
import com.dranotix.android.feature.product.details.presentation.ui.views.ProductDetailsAnimatedVisibilityTopBar

@Composable
internal fun ProductDetailsAnimatedTopBar(
    screenState: ProductDetailsScreenState,
    screenEvent: (ProductDetailsScreenEvent) -> Unit,
    listState: LazyListState,
    imageHeight: Dp,
) {

    // The Dp is passed as its raw float, so 300.dp becomes 300f. The lambda receives the content
    // colour flag each time the wrapper recomposes it.
    ProductDetailsAnimatedVisibilityTopBar(listState, imageHeight = imageHeight.value) { shouldUseDarkContentColor ->

        val modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()

        // Keying on screenEvent keeps the same back lambda across recompositions until the event
        // callback itself changes, so ProductDetailsTopBar sees a stable argument.
        val onBack = remember(screenEvent) { { screenEvent(ProductDetailsScreenEvent.NavigationBack) } }

        ProductDetailsTopBar(
            modifier = modifier,
            screenState = screenState,
            screenEvent = screenEvent,
            shouldUseDarkContentColor,
            onBack
        )
    }
}
