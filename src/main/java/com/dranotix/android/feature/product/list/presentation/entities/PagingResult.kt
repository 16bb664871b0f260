/*
 * Pairs one loaded product search page with banners held in a map keyed by Int.
 */
package com.dranotix.android.feature.product.list.presentation.entities

import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage
import com.dranotix.android.common_presentation.entities.BannerUiEntity

data class PagingResult(
    val searchPage: ProductSearchPage,
    val banners: Map<Int, BannerUiEntity>,
)
