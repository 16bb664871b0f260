/*
 * Pairs the MafResult of loading a product with a possibly null cart, so both travel together as
 * one value.
 */
package com.dranotix.android.feature.product.details.presentation.entity

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.entities.MafResult

data class ProductDetailCombineResult(
    val productResult: MafResult<Product>,
    val cartResult: Cart?
)
