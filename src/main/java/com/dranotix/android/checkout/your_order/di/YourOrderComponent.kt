/*
 * Sets up a Dagger component that injects YourOrderBottomSheetFragment. Its graph draws on five
 * parent components, declared as dependencies, and on three modules. The factory takes each parent
 * component, so create must run before inject. Inject then fills the fragment's fields from that
 * graph.
 */
package com.dranotix.android.checkout.your_order.di

import com.dranotix.android.cart_common_presentation.di.CartCommonComponent
import com.dranotix.android.checkout.checkout.di.CheckoutComponent
import com.dranotix.android.checkout.shopping_bag_presentation.di.ShoppingBagModule
import com.dranotix.android.checkout.your_order.ui.YourOrderBottomSheetFragment
import com.dranotix.android.common_presentation.di.algonomy.AlgonomyComponent
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.library.analytics_tracker.di.AnalyticsTrackerModule
import com.dranotix.android.product_common_presentation.di.ProductCommonComponent
import com.dranotix.android.shopping_bag_domain.analytics.CartAnalyticsOperation
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [
        CommonComponent::class,
        CartCommonComponent::class,
        ProductCommonComponent::class,
        CheckoutComponent::class,
        AlgonomyComponent::class
    ],
    modules = [
        YourOrderModule::class,
        ShoppingBagModule::class,
        AnalyticsTrackerModule::class
    ]
)
interface YourOrderComponent {
    @Component.Factory
    interface Factory {
        fun create(
            commonComponent: CommonComponent,
            cartCommonComponent: CartCommonComponent,
            productCommonComponent: ProductCommonComponent,
            checkoutComponent: CheckoutComponent,
            algonomyComponent: AlgonomyComponent,
            @BindsInstance defaultOperation: CartAnalyticsOperation
        ): YourOrderComponent
    }

    fun inject(fragment: YourOrderBottomSheetFragment)
}
