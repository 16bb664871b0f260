/*
 * Wraps a product result and a cart into a ProductDetailCombineResult, which
 * ProductAndCartCollector later destructures. The product keeps its MafResult wrapper, so loading
 * and error states are not filtered out here.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.feature.product.details.presentation.entity.ProductDetailCombineResult

internal class ProductAndCartCombiner {

    suspend operator fun invoke(product: MafResult<Product>, cart: Cart): ProductDetailCombineResult =
        ProductDetailCombineResult(product, cart)
}
