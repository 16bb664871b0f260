/*
 * Shows the product's wishlist icon and turns each click into a wishlist event for that product.
 * It only accepts the loaded (Success) header state, so the product code always comes from loaded
 * data. The Boolean passed by the click sets the event's action.
 */
package com.dranotix.android.feature.product.details.presentation.ui.views

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenEvent
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductHeaderContentState
import com.dranotix.android.library.compose.components.wishlist.DefaultWishlistIcon
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState

@Composable
fun ProductDetailsWishlistIcon(
    productHeaderContentState: ProductHeaderContentState.Success,
    wishlistIconContentState: WishlistIconViewState,
    screenEvent: (ProductDetailsScreenEvent) -> Unit,
) {
    // The top padding comes before fillMaxSize, so the icon fills the space left after that 4dp.
    // The next padding then insets the icon's content by 6dp at the sides and 7dp at the top and
    // bottom.
    DefaultWishlistIcon(
        wishlistIconViewState = wishlistIconContentState,
        modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxSize()
            .padding(horizontal = 6.dp, vertical = 7.dp),
        onClick = {
            screenEvent(
                ProductDetailsScreenEvent.ChangeProductInWishlist(
                    productCode = productHeaderContentState.productCode,
                    action = if (it) {
                        // A true click value asks for ADD. For example, a click that reports true
                        // sends ChangeProductInWishlist with ADD.
                        ProductDetailsScreenEvent.ChangeProductInWishlist.Action.ADD
                    } else {
                        // Any false click value sends REMOVE with the same product code.
                        ProductDetailsScreenEvent.ChangeProductInWishlist.Action.REMOVE
                    },
                )
            )
        },
    )
}
