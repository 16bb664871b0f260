/*
 * Maps one Algolia product to an analytics item and attaches the given list params and optional
 * promotion, replacing whatever the base mapper set for them. The SelectItem event mapper relies
 * on it for its one item.
 */
package com.dranotix.android.library.analytics_tracker.mapper

import com.dranotix.android.common.domain.entities.feature.product.AlgoliaProduct
import com.dranotix.android.library.analytics_tracker.AnalyticsListParams
import com.dranotix.android.library.analytics_tracker.AnalyticsPromoParams
import com.dranotix.android.library.analytics_tracker.MafAnalyticsItem
import javax.inject.Inject

internal class AlgoliaProductWithParamsToAnalyticsItemMapper @Inject constructor(
    private val productToItemMapper: AlgoliaProductToAnalyticsItemMapper
) {

    fun map(
        listParams: AnalyticsListParams,
        product: AlgoliaProduct,
        promoParams: AnalyticsPromoParams? = null
    ): MafAnalyticsItem =
        productToItemMapper
            .map(product)
            .copy(
                listParams = listParams,
                promoParams = promoParams
            )
}
