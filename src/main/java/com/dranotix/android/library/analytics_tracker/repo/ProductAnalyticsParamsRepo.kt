/*
 * Defines how analytics parameters are stored per product, keyed by a product code and optionally
 * a base product code. It also keeps a set of algonomy products, which isPersonalized checks by
 * code, and clear resets all stored state.
 */
package com.dranotix.android.library.analytics_tracker.repo

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.library.analytics_tracker.AnalyticsListParams
import com.dranotix.android.library.analytics_tracker.AnalyticsPromoParams
import com.dranotix.android.library.analytics_tracker.enities.ProductAnalyticsParams

interface ProductAnalyticsParamsRepo {
    fun isPersonalized(productCode: String): Boolean
    fun addAlgonomyProducts(ids: Collection<Product>)
    fun addListParams(productCode: String?, baseProductCode: String? = null, params: AnalyticsListParams, isPersonalized: Boolean)
    fun addPromoParams(productCodes: List<String?>, params: AnalyticsPromoParams)
    fun get(productCode: String?, baseProductCode: String? = null): ProductAnalyticsParams?
    fun clear()
}
