/*
 * Turns a list of Algolia products into analytics items that carry their list position, list id
 * and name, and an optional shared promotion. Each product is first mapped by the single-product
 * mapper, and that result is copied with these values added.
 */
package com.dranotix.android.library.analytics_tracker.mapper

import com.dranotix.android.common.domain.entities.feature.product.AlgoliaProduct
import com.dranotix.android.library.analytics_tracker.AnalyticsListParams
import com.dranotix.android.library.analytics_tracker.AnalyticsPromoParams
import com.dranotix.android.library.analytics_tracker.MafAnalyticsItem
import javax.inject.Inject

internal class AlgoliaProductListToAnalyticsItemsMapper @Inject constructor(
    private val productToItemMapper: AlgoliaProductToAnalyticsItemMapper
) {

    /**
     * initialIndex offsets positions for paged lists: with initialIndex 20, the third product
     * (index 2) gets position 22.
     */
    fun map(
        listId: String?,
        listName: String?,
        products: List<AlgoliaProduct>,
        initialIndex: Int = 0,
        promoParams: AnalyticsPromoParams? = null
    ): List<MafAnalyticsItem> =
        products.mapIndexed { index, product ->
            productToItemMapper
                .map(product)
                .copy(
                    listParams = AnalyticsListParams(
                        index = initialIndex + index,
                        listId = listId,
                        listName = listName
                    ),
                    promoParams = promoParams
                )
        }
}
