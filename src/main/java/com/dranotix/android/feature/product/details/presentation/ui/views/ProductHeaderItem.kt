/*
 * Builds the product header row of a lazy list from a successful header state. Title, description
 * and price go to ProductDetailsHeader, and the wishlist icon sits in the title's icon slot. The
 * title tap and the icon both report through the same screenEvent callback, so the screen's event
 * handler sees each action from this row.
 */
package com.dranotix.android.feature.product.details.presentation.ui.views

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenEvent
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenState
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductHeaderContentState

internal class ProductHeaderItem(
    private val productHeaderContentState: ProductHeaderContentState.Success,
    private val screenEvent: (ProductDetailsScreenEvent) -> Unit,
    private val screenState: ProductDetailsScreenState,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ProductDetailsHeader(
            title = productHeaderContentState.title,
            description = productHeaderContentState.description,
            priceViewState = productHeaderContentState.priceViewState,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
            onTitleClick = { screenEvent(ProductDetailsScreenEvent.NavigationBrandProductList) },
            titleIcon = {
                ProductDetailsWishlistIcon(
                    productHeaderContentState = productHeaderContentState,
                    wishlistIconContentState = screenState.wishlistIconContentState,
                    screenEvent = screenEvent,
                )
            },
        )
    }
}
