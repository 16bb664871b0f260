/*
 * Wraps the product image carousel as one lazy-list row. It forwards a successful header state,
 * fixed image dimensions and three callbacks unchanged. Image selection, screen events and sound
 * toggling each leave through their own callback, so the owner of this row decides what each one
 * does.
 */
package com.dranotix.android.feature.product.details.presentation.ui.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenEvent
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductHeaderContentState

internal class ProductImageCarouselItem(
    private val productHeaderContentState: ProductHeaderContentState.Success,
    private val imageWidth: Dp,
    private val imageHeight: Dp,
    private val onSelectProductImageListener: (index: Int) -> Unit,
    private val screenEvent: (ProductDetailsScreenEvent) -> Unit,
    private val onSoundShouldChanged: (Boolean) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ProductImageCarousel(
            success = productHeaderContentState,
            state = productHeaderContentState.badgeState,
            onSelectProductImageListener = onSelectProductImageListener,
            imageWidth = imageWidth,
            imageHeight = imageHeight,
            screenEvent = screenEvent,
            onSoundShouldChanged = onSoundShouldChanged
        )
    }
}
