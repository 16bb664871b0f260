/*
 * Produces the wishlist icon state from a product's wishlist flag. A Product already carries the
 * flag, while an AlgoliaProduct first goes through algoliaPrepareProductUseCase and the inWishlist
 * of its result is read.
 */
package com.dranotix.android.common_presentation.mappers.wishlist

import androidx.compose.runtime.mutableStateOf
import com.dranotix.android.common.domain.entities.feature.product.AlgoliaProduct
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.product.domain.use_cases.AlgoliaPrepareProductUseCase
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState
import javax.inject.Inject

class WishlistIconViewStateMapper @Inject constructor(
    private val algoliaPrepareProductUseCase: AlgoliaPrepareProductUseCase
) {
    fun mapFromProduct(product: Product): WishlistIconViewState {
        return mapFromBoolean(product.inWishlist)
    }

    fun mapFromAlgoliaProduct(product: AlgoliaProduct): WishlistIconViewState {
        val inWishlist = algoliaPrepareProductUseCase(product).inWishlist
        return mapFromBoolean(inWishlist)
    }

    fun mapFromBoolean(inWishlist: Boolean): WishlistIconViewState {
        // Each call wraps the flag in a new Compose mutable state, so changing one icon's state
        // does not affect states built by other calls.
        return WishlistIconViewState(isSelected = mutableStateOf(inWishlist))
    }
}
