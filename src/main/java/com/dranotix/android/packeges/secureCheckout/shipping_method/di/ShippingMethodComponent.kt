/*
 * Declares the Dagger graph for the shipping-and-payment checkout screen and injects
 * ShippingAndPaymentMethodFragment. It draws bindings from six parent components and three
 * modules, and adds a CartAnalyticsOperation chosen by the caller. The host must build it through
 * the Factory, passing every parent component, before it calls inject.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.di

import com.dranotix.android.address_common_presentation.di.AddressCommonComponent
import com.dranotix.android.cart_common_presentation.di.CartCommonComponent
import com.dranotix.android.checkout.checkout.di.CheckoutComponent
import com.dranotix.android.common_presentation.di.algonomy.AlgonomyComponent
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.common_presentation.di.scopes.FeatureScope
import com.dranotix.android.library.analytics_tracker.di.AnalyticsTrackerModule
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiModule
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.ShippingAndPaymentMethodFragment
import com.dranotix.android.product_common_presentation.di.ProductCommonComponent
import com.dranotix.android.shopping_bag_domain.analytics.CartAnalyticsOperation

import dagger.BindsInstance
import dagger.Component

/**
 * Objects scoped with FeatureScope are shared within one instance of this component, and a
 * component built again through the Factory gets new ones.
 */
@FeatureScope
@Component(
    dependencies = [
        CommonComponent::class,
        AddressCommonComponent::class,
        CartCommonComponent::class,
        ProductCommonComponent::class,
        CheckoutComponent::class,
        AlgonomyComponent::class
    ],
    modules = [ShippingMethodModule::class, FeatureTogglesApiModule::class, AnalyticsTrackerModule::class]
)
interface ShippingMethodComponent {

    @Component.Factory
    interface Factory {
        /**
         * The defaultOperation argument becomes a binding of its own, so any class in this graph
         * can inject CartAnalyticsOperation without a module providing it.
         */
        fun create(
            commonComponent: CommonComponent,
            addressCommonComponent: AddressCommonComponent,
            cartCommonComponent: CartCommonComponent,
            productCommonComponent: ProductCommonComponent,
            checkoutComponent: CheckoutComponent,
            algonomyComponent: AlgonomyComponent,
            @BindsInstance defaultOperation: CartAnalyticsOperation
        ): ShippingMethodComponent

    }

    fun inject(fragment: ShippingAndPaymentMethodFragment)
}
