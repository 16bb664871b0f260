/*
 * Dagger component for checkout. It takes shared bindings from CommonComponent, binds the
 * navigator through CheckoutModule and exposes the navigator to screens.
 */
package com.dranotix.android.checkout.checkout.di

import com.dranotix.android.checkout.LocalCheckoutNavigator
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.library.analytics_tracker.di.AnalyticsTrackerModule
import dagger.Component

@Component(
    dependencies = [
        CommonComponent::class,
    ],
    modules = [
        CheckoutModule::class,
        AnalyticsTrackerModule::class,
    ]
)
interface CheckoutComponent {

    @Component.Factory
    interface Factory {
        /**
         * The common component must be supplied when the component is created.
         */
        fun create(commonComponent: CommonComponent): CheckoutComponent
    }

    val localCheckoutNavigator: LocalCheckoutNavigator
}
