/*
 * Gson-mapped response body holding a nullable product list read from the "products" JSON key.
 */
package com.dranotix.android.legacy.data.entities

import com.google.gson.annotations.SerializedName
import com.dranotix.android.common.domain.entities.feature.product.Product

data class CharityProductsResponse(
    @SerializedName("products")
	val products: List<Product>?
)
