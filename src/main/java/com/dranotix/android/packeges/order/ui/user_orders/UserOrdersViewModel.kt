/*
 * Backs the user orders list screen. Order taps, product taps and back presses are forwarded to
 * the two navigators, and the ProductDelegate members are supplied by the injected delegate.
 */
package com.dranotix.android.packeges.order.ui.user_orders

import androidx.lifecycle.LiveData
import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.navigation.product.ProductNavigator
import com.dranotix.android.product_common_presentation.delegates.ProductDelegate
import javax.inject.Inject

/**
 * Kotlin interface delegation forwards every ProductDelegate member to productDelegate, so any
 * state those members keep lives in that object and not in this view model.
 */
class UserOrdersViewModel @Inject constructor(
    private val productDelegate: ProductDelegate,
    private val rootNavigator: RootNavigator,
    private val productNavigator: ProductNavigator
) : BaseViewModel(), ProductDelegate by productDelegate {

    fun navigateToOrderDetails(order: Order) {
        rootNavigator.navigateToOrderDetails(order)
    }

    fun navigateToProductDetails(productCode: String) {
        productNavigator.navigateToProductDetails(productCode)
    }

    fun popBackStack() {
        rootNavigator.popBackStack()
    }

}
