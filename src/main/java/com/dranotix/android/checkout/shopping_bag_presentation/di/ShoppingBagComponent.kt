/*
 * Dagger component that builds the shopping bag object graph from ShoppingBagModule and
 * AnalyticsTrackerModule plus whatever six parent components expose. It injects
 * ShoppingBagFragment and GoToBagBottomSheet and exposes two CMS objects. The graph is created
 * only through Factory, which needs every parent component and a nullable analytics operation.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.di

import com.dranotix.android.address_common_presentation.di.AddressCommonComponent
import com.dranotix.android.cart_common_presentation.di.CartCommonComponent
import com.dranotix.android.checkout.checkout.di.CheckoutComponent
import com.dranotix.android.checkout.shopping_bag_presentation.ui.GoToBagBottomSheet
import com.dranotix.android.checkout.shopping_bag_presentation.ui.ShoppingBagFragment
import com.dranotix.android.common_domain.usecases.CMSInteractor
import com.dranotix.android.common_domain.usecases.GetSortedComponentsUseCase
import com.dranotix.android.common_presentation.di.algonomy.AlgonomyComponent
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.library.analytics_tracker.di.AnalyticsTrackerModule
import com.dranotix.android.product_common_presentation.di.ProductCommonComponent
import com.dranotix.android.shopping_bag_domain.analytics.CartAnalyticsOperation
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [
        ShoppingBagModule::class,
        AnalyticsTrackerModule::class
    ],
    dependencies = [
        CommonComponent::class,
        AddressCommonComponent::class,
        CartCommonComponent::class,
        ProductCommonComponent::class,
        CheckoutComponent::class,
        AlgonomyComponent::class
    ]
)
interface ShoppingBagComponent {
    fun inject(fragment: ShoppingBagFragment)
    fun inject(fragment: GoToBagBottomSheet)

    /**
     * These provision methods make both objects available to any component that lists this one as
     * a dependency; both come from unscoped provide methods in ShoppingBagModule.
     */
    fun getSortedComponentsUseCase(): GetSortedComponentsUseCase
    fun getCMSInteractor(): CMSInteractor

    @Component.Factory
    interface Factory {
        fun create(
            commonComponent: CommonComponent,
            addressCommonComponent: AddressCommonComponent,
            cartCommonComponent: CartCommonComponent,
            productCommonComponent: ProductCommonComponent,
            checkoutComponent: CheckoutComponent,
            algonomyComponent: AlgonomyComponent,
            @BindsInstance
            defaultOperation: CartAnalyticsOperation?
        ): ShoppingBagComponent
    }
}
