/*
 * Contract for bottom sheet variant fragments. They are set up with init and an optional order
 * entry. They report back through add-to-cart, process, failure and success listeners.
 */
package com.dranotix.android.common_presentation.delegates

import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.entities.enums.BottomSheetVariantPageType

/**
 * Use this interface to implement bottom sheet variants
 * */
interface IBottomSheetVariantFragment {
    fun init(pageType: BottomSheetVariantPageType, product: Product)

    fun setOrderEntry(orderEntry: OrderEntry?)

    fun setAddToCartClickListener(listener: () -> Unit)

    fun setProcessListener(listener: () -> Unit)

    /**
     * Only the failure listener receives data: a message string.
     */
    fun setFailureListener(listener: (message: String) -> Unit)

    fun setSuccessListener(listener: () -> Unit)
}
