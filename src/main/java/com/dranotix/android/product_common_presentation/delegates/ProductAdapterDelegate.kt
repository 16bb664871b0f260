/*
 * Lets an adapter report product clicks to a caller-supplied callback.
 */
package com.dranotix.android.product_common_presentation.delegates

import com.dranotix.android.common.domain.entities.feature.product.Product

interface ProductAdapterDelegate {
    fun setOnProductClickListener(onProductClickListener: (product: Product) -> Unit)
}
