/*
 * Builds the Dagger graph that injects DeliveryModeBottomSheet, drawing shared bindings from four
 * parent components and adding the delivery-mode and analytics tracker modules. A caller builds it
 * through the Factory, handing in each parent component, and then calls inject on the bottom
 * sheet.
 */
package com.dranotix.android.packeges.delivery_mode.di

import com.dranotix.android.address_common_presentation.di.AddressCommonComponent
import com.dranotix.android.checkout.checkout.di.CheckoutComponent
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.library.analytics_tracker.di.AnalyticsTrackerModule
import com.dranotix.android.packeges.delivery_mode.ui.DeliveryModeBottomSheet
import com.dranotix.android.user_common_presentation.di.UserCommonComponent
import dagger.Component

@Component(
    dependencies = [
        CommonComponent::class,
        CheckoutComponent::class,
        UserCommonComponent::class,
        AddressCommonComponent::class
    ],
    modules = [
        DeliveryModeModule::class,
        AnalyticsTrackerModule::class
    ]
)
interface DeliveryModeComponent {
    fun inject(fragment: DeliveryModeBottomSheet)

    @Component.Factory
    interface Factory {
        // All four parents are non-null parameters, so each one must be supplied when the
        // component is built.
        fun create(
            commonComponent: CommonComponent,
            checkoutComponent: CheckoutComponent,
            userCommonComponent: UserCommonComponent,
            addressCommonComponent: AddressCommonComponent
        ): DeliveryModeComponent
    }
}
