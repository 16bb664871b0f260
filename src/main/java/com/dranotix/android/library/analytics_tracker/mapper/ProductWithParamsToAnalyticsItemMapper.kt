/*
 * Creates an analytics item from a product and attaches the given list and promotion parameters,
 * replacing any values the base item carries; a null promoParams leaves the item without a
 * promotion.
 */
package com.dranotix.android.library.analytics_tracker.mapper

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.library.analytics_tracker.AnalyticsListParams
import com.dranotix.android.library.analytics_tracker.AnalyticsPromoParams
import javax.inject.Inject

class ProductWithParamsToAnalyticsItemMapper @Inject constructor(
    private val productToItemMapper: ProductToAnalyticsItemMapper
) {

    fun map(
        listParams: AnalyticsListParams,
        product: Product,
        promoParams:  AnalyticsPromoParams? = null
    ) = productToItemMapper.map(product)
        .copy(
            listParams = listParams,
            promoParams = promoParams
        )
}
