/*
 * Builds an add-to-wishlist event for one product, where each explicit argument overrides the
 * value derived from the product.
 */
package com.dranotix.android.library.analytics_tracker.mapper

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent
import com.dranotix.android.library.analytics_tracker.MafAnalyticsItem
import javax.inject.Inject

class ProductToAddToWishlistEvent @Inject constructor(
    private val productItemMapper: ProductToAnalyticsItemMapper,
) {

    fun map(
        product: Product,
        currency: String? = null,
        value: Double? = null,
        items: List<MafAnalyticsItem>? = null
    ) = MafAnalyticsEvent.AddToWishlist(
        currency = currency ?: product.price?.currencyIso,
        value = value ?: product.price?.value,
        items = items ?: listOf(productItemMapper.map(product))
    )
}
