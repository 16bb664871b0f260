/*
 * Renders a product carousel banner on the product details screen and reports its interactions
 * upward only through the screenEvent callback. Clicks carry an item index that is mapped back to
 * a product code through banner.productCodes.
 */
package com.dranotix.android.feature.product.details.presentation.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dranotix.android.common_presentation.entities.ProductCarouselBanner
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenEvent
import com.dranotix.android.library.banners.product.ProductBannerUi

@Composable
fun ProductDetailsProductCarousel(
    banner: ProductCarouselBanner,
    screenEvent: (ProductDetailsScreenEvent) -> Unit,
) {
    // Keyed on Unit, so the shown event is sent once each time this composable enters composition,
    // not on recompositions, even if banner changes.
    LaunchedEffect(Unit) {
        screenEvent(
            ProductDetailsScreenEvent.ProductsCarouselShown(
                id = banner.id,
                bannerTitle = banner.bannerState.bannerHeaderViewState.title
            )
        )
    }

    // A product tap sends a selection event, then a navigation event. clickURL is null when the
    // map is null or lacks that code. Each callback index must lie within productCodes or the
    // lookup throws.
    ProductBannerUi(
        state = banner.bannerState,
        onActionClick = {
            screenEvent.invoke(ProductDetailsScreenEvent.CmsNavigation(banner.actionNavigation))
        },
        onProductClick = { index ->
            screenEvent.invoke(
                ProductDetailsScreenEvent.CarouselItemSelectedEvent(
                    id = banner.id,
                    productCode = banner.productCodes[index]
                )
            )
            screenEvent.invoke(
                ProductDetailsScreenEvent.NavigationProductDetails(
                    productCode = banner.productCodes[index],
                    clickURL = banner.productCodeToAlgonomyGridMap?.get(banner.productCodes[index])?.clickTrackingURL
                )
            )
        },
        onWishlistIconClick = { itemIndex, newState ->
            screenEvent(
                ProductDetailsScreenEvent.ProductCarouselWishlistIconClicked(
                    productCode = banner.productCodes[itemIndex],
                    state = newState
                )
            )
        }
    )
}
