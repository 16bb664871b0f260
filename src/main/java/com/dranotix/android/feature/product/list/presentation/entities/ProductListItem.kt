/*
 * Models the two kinds of list entry, a banner or a product tile, as a sealed type. Any exhaustive
 * when over it must handle both.
 */
package com.dranotix.android.feature.product.list.presentation.entities

import com.dranotix.android.common_presentation.entities.BannerUiEntity
import com.dranotix.android.library.compose.components.product.ProductTileViewState

sealed interface ProductListItem {
    data class Banner(val banner: BannerUiEntity) : ProductListItem

    data class Tile(val tile: ProductTileViewState) : ProductListItem
}
