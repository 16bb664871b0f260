/*
 * Declares suspend calls that list a product's variant options by a given color or by its selected
 * item color. Others add or remove a product interest by code, or add one for an email.
 */
package com.dranotix.android.common_domain.repositories

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption

interface ProductNotificationRepository {
    suspend fun getProductInterestsByColor(product: Product, color: String): List<VariantOption>
    suspend fun getProductInterestsBySelectedItemColor(product: Product): List<VariantOption>
    suspend fun addProductInterest(productCode: String)
    suspend fun removeProductInterest(productCode: String)
    suspend fun addProductInterestByEmail(productCode: String, email: String)
}
