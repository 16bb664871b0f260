/*
 * Keeps analytics parameters for each product code in memory and merges list and promo parameters
 * that are recorded at different times. addListParams and addPromoParams each build a
 * ProductAnalyticsParams and pass it through addOrUpdate to updateProduct, which merges it field
 * by field with any stored entry. One shared instance is reached through INSTANCE.
 */
package com.dranotix.android.library.analytics_tracker.repo

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.library.analytics_tracker.AnalyticsListParams
import com.dranotix.android.library.analytics_tracker.AnalyticsPromoParams
import com.dranotix.android.library.analytics_tracker.enities.ProductAnalyticsParams

class ProductAnalyticsParamsRepoImpl private constructor() : ProductAnalyticsParamsRepo {

    /**
     * Entries are keyed by product code or base product code, so one call can store the same
     * parameters under two keys.
     */
    private val products: MutableMap<String, ProductAnalyticsParams> = mutableMapOf()
    private val algonomyProducts: MutableSet<Product> = mutableSetOf()

    /**
     * Scans the whole set and matches on code, so the cost grows with the number of products
     * added.
     */
    override fun isPersonalized(productCode: String) = algonomyProducts.any { it.code == productCode }

    override fun addAlgonomyProducts(ids: Collection<Product>) {
        algonomyProducts += ids
    }

    override fun addListParams(productCode: String?, baseProductCode: String?, params: AnalyticsListParams, isPersonalized: Boolean) {
        if (productCode == null && baseProductCode == null) return
        (productCode ?: baseProductCode ?: "").let {
            addOrUpdate(productCode, baseProductCode, ProductAnalyticsParams(it, isPersonalized, params, null))
        }
    }


    override fun addPromoParams(productCodes: List<String?>, params: AnalyticsPromoParams) = productCodes.filterNotNull().forEach { code ->
        ProductAnalyticsParams(code, null, null, params).let {
            addOrUpdate(code, null, it)
        }
    }

    /**
     * Looks up productCode first and uses baseProductCode only when productCode has no entry.
     */
    override fun get(productCode: String?, baseProductCode: String?) = if (productCode == null && baseProductCode == null) null else products[productCode] ?: products[baseProductCode]

    override fun clear() {
        products.clear()
        algonomyProducts.clear()
    }

    companion object {
        val INSTANCE: ProductAnalyticsParamsRepo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ProductAnalyticsParamsRepoImpl()
        }
    }

    private fun addOrUpdate(productCode: String?, baseProductCode: String?, newParams: ProductAnalyticsParams) {
        if (productCode == null && baseProductCode == null) return
        // When both codes are given, each key is merged on its own, so the two entries can still
        // differ if they held different data before.
        if (productCode != null && baseProductCode != null) {
            updateProduct(productCode, newParams)
            updateProduct(baseProductCode, newParams)
        } else {
            (productCode ?: baseProductCode)?.let { updateProduct(it, newParams) }
        }
    }

    private fun updateProduct(code: String, newParams: ProductAnalyticsParams) {
        val existingParams = products[code]
        // Example: storing list params with isPersonalized true and then promo params with null
        // list params and null isPersonalized leaves one entry that keeps the list params and true
        // and gains the promo params. The stored code is kept.
        val finalParams = if (existingParams == null) newParams
        else {
            val listParams = newParams.listParams ?: existingParams.listParams
            val promoParams = newParams.promoParams ?: existingParams.promoParams
            val isPersonalized = newParams.isPersonalized ?: existingParams.isPersonalized
            existingParams.copy(isPersonalized = isPersonalized, listParams = listParams, promoParams = promoParams)
        }
        products[code] = finalParams
    }
}
