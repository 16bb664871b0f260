/*
 * Builds a select-item event for one product chosen from a list. List id and name are copied from
 * listParams onto the event, and listParams and the optional promotion go to the item mapper for
 * the single item.
 */
package com.dranotix.android.library.analytics_tracker.mapper

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.library.analytics_tracker.AnalyticsListParams
import com.dranotix.android.library.analytics_tracker.AnalyticsPromoParams
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent
import javax.inject.Inject

class ProductToSelectItemEventMapper @Inject constructor(
    private val productWithParamsToAnalyticsItemMapper: ProductWithParamsToAnalyticsItemMapper
) {

    fun map(
        product: Product,
        listParams: AnalyticsListParams,
        promoParams: AnalyticsPromoParams? = null
    ) = MafAnalyticsEvent.SelectItem(
        itemListId = listParams.listId,
        itemListName = listParams.listName,
        currency = product.price?.currencyIso,
        value = product.price?.value,
        items = listOf(productWithParamsToAnalyticsItemMapper.map(listParams, product, promoParams))
    )
}
