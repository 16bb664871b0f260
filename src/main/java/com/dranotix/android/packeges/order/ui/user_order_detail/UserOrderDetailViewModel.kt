/*
 * Gives the order detail screen two navigation actions and keeps no state: a product code goes to
 * ProductNavigator and a back request goes to RootNavigator.
 */
package com.dranotix.android.packeges.order.ui.user_order_detail

import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.navigation.product.ProductNavigator
import javax.inject.Inject

class UserOrderDetailViewModel @Inject constructor(
    private val rootNavigator: RootNavigator,
    private val productNavigator: ProductNavigator
) : BaseViewModel() {

    fun navigateToProductDetails(productCode: String) {
        productNavigator.navigateToProductDetails(productCode)
    }

    fun popBackStack() {
        rootNavigator.popBackStack()
    }

}
