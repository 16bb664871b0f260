/*
 * Declares the graph for the order confirmation sheet. It is built per screen from four parent
 * components and the confirmed order. Its modules add the sheet's own bindings, cart storage and
 * analytics tracking. It carries no scope annotation, so what it creates is made anew on each
 * request unless a parent component supplies it.
 */
package com.dranotix.android.checkout.confirmation.di

import com.dranotix.android.cart_common_data.di.CartStorageModule
import com.dranotix.android.checkout.checkout.di.CheckoutComponent
import com.dranotix.android.checkout.confirmation.ui.ConfirmationBottomSheetFragment
import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.common_presentation.di.common.storage.StorageComponent
import com.dranotix.android.library.analytics_tracker.di.AnalyticsTrackerModule
import com.dranotix.android.product_common_presentation.di.ProductCommonComponent
import dagger.BindsInstance
import dagger.Component

/**
 * Dagger graph for the confirmation bottom sheet. The confirmed order is bound as an instance, so
 * the view model receives the order the screen was opened with.
 */
@Component(
    dependencies = [
        CommonComponent::class,
        ProductCommonComponent::class,
        CheckoutComponent::class,
        StorageComponent::class
    ],
    modules = [
        ConfirmationModule::class,
        CartStorageModule::class,
        AnalyticsTrackerModule::class
    ]
)
interface ConfirmationComponent {
    @Component.Factory
    interface Factory {
        /**
         * The order parameter is nullable, so the graph accepts a null order and passes that null
         * on to whatever injects Order?.
         */
        fun create(
            commonComponent: CommonComponent,
            productCommonComponent: ProductCommonComponent,
            checkoutComponent: CheckoutComponent,
            storageComponent: StorageComponent,
            @BindsInstance order: Order?
        ): ConfirmationComponent
    }

    /**
     * Sets the fragment's injected members from this graph, including objects that come through
     * the parent components.
     */
    fun inject(fragment: ConfirmationBottomSheetFragment)
}
