/*
 * Turns a list of products into analytics items that all share one list id, list name and optional
 * promotion, while each item carries its own position.
 */
package com.dranotix.android.library.analytics_tracker.mapper

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.library.analytics_tracker.AnalyticsListParams
import com.dranotix.android.library.analytics_tracker.AnalyticsPromoParams
import javax.inject.Inject

class ProductListToAnalyticsItemsMapper @Inject constructor(
    private val productToItemMapper: ProductToAnalyticsItemMapper
) {

    fun map(
        listId: String?,
        listName: String?,
        products: List<Product>,
        initialIndex: Int = 0,
        promoParams: AnalyticsPromoParams? = null
    ) = products.mapIndexed { index, product ->
        productToItemMapper.map(product)
            .copy(
                listParams = AnalyticsListParams(
                    index = index + initialIndex,
                    listId = listId,
                    listName = listName
                ),
                promoParams = promoParams
            )
    }
}
