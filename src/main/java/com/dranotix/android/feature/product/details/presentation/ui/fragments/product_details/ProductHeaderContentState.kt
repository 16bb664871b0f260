/*
 * Models the product header as nothing yet, loaded content with price, media and badge data, or a
 * failure holding its throwable.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.library.compose.components.badge.BadgeProductViewState
import com.dranotix.android.library.compose.components.gallery_media_carousel.MediaCarouselState
import com.dranotix.android.library.compose.components.price.PriceViewState

sealed interface ProductHeaderContentState {

    object None : ProductHeaderContentState

    /**
     * Only mediaCarouselState has a default, so callers may omit it; badgeState is nullable but
     * has no default and must still be passed, even as null.
     */
    data class Success(
        val productCode: String,
        val brandCategoryCode: String,
        val title: String,
        val description: String,
        val priceViewState: PriceViewState,
        val mediaCarouselState: MediaCarouselState = MediaCarouselState(),
        val badgeState: BadgeProductViewState?,
    ) : ProductHeaderContentState

    data class Failure(val throwable: Throwable) : ProductHeaderContentState
}
