/*
 * Builds a SelectItem event for one tapped Algolia product: list id and name come from listParams,
 * currency and value come from the product, and the single item comes from the params-aware item
 * mapper.
 */
package com.dranotix.android.library.analytics_tracker.mapper

import com.dranotix.android.common.domain.entities.feature.product.AlgoliaProduct
import com.dranotix.android.library.analytics_tracker.AnalyticsListParams
import com.dranotix.android.library.analytics_tracker.AnalyticsPromoParams
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent
import javax.inject.Inject

internal class AlgoliaProductToSelectItemEventMapper @Inject constructor(
    private val productWithParamsToAnalyticsItemMapper: AlgoliaProductWithParamsToAnalyticsItemMapper
) {

    /**
     * value is the product's plain price, while the item's own price prefers crossedPrice, so the
     * two can differ for discounted products.
     */
    fun map(
        product: AlgoliaProduct,
        listParams: AnalyticsListParams,
        promoParams: AnalyticsPromoParams? = null
    ) = MafAnalyticsEvent.SelectItem(
        itemListId = listParams.listId,
        itemListName = listParams.listName,
        currency = product.currency,
        value = product.price,
        items = listOf(productWithParamsToAnalyticsItemMapper.map(listParams, product, promoParams))
    )
}
