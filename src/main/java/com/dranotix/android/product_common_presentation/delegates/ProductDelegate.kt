/*
 * Product loading and navigation contract: getProduct reports results through the success event
 * and progress flag, and onClear ends the delegate's work.
 */
package com.dranotix.android.product_common_presentation.delegates

import androidx.lifecycle.LiveData
import com.dranotix.android.common.domain.entities.feature.product.Product

interface ProductDelegate {
    fun getGetProductSuccessEvent(): LiveData<Product>

    fun isInProgress(): LiveData<Boolean>

    fun getProduct(product:Product)

    fun navigateToProductDetails(
        product:Product,
        fromScreenName: String,
        isCheckout: Boolean
    )

    fun onClear()

}
