/*
 * Dagger component for the user order screens. Its Factory builds it from CommonComponent and
 * ProductCommonComponent, using the bindings they expose plus UserOrdersModule to inject the order
 * list and order detail fragments.
 */
package com.dranotix.android.packeges.order.di

import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.packeges.order.ui.user_order_detail.UserOrderDetailFragment
import com.dranotix.android.packeges.order.ui.user_orders.UserOrdersFragment
import com.dranotix.android.product_common_presentation.di.ProductCommonComponent
import dagger.Component

@Component(
    dependencies = [
        CommonComponent::class,
        ProductCommonComponent::class
    ],
    modules = [UserOrdersModule::class]
)
interface UserOrdersComponent {

    fun inject(activity: UserOrderDetailFragment)

    fun inject(activity: UserOrdersFragment)

    @Component.Factory
    interface Factory {
        // Both parent components are required, and Dagger generates this factory's implementation.
        fun create(
            commonComponent: CommonComponent,
            productCommonComponent: ProductCommonComponent
        ): UserOrdersComponent
    }

}
