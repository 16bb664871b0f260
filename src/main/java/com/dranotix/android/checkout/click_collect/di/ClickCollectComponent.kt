/*
 * Dagger component for the click-and-collect screens. It builds its graph from five parent
 * components, its own module and the analytics tracker module. It fills the @Inject fields of the
 * store-list fragment and the store-information bottom sheet. Callers pass every parent component
 * to Factory.create, then call inject on the fragment.
 */
package com.dranotix.android.checkout.click_collect.di

import com.dranotix.android.address_common_presentation.di.AddressCommonComponent
import com.dranotix.android.cart_common_presentation.di.CartCommonComponent
import com.dranotix.android.checkout.checkout.di.CheckoutComponent
import com.dranotix.android.checkout.click_collect.ui.ClickCollectFragment
import com.dranotix.android.checkout.click_collect.ui.ClickCollectInformationBottomSheet
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.library.analytics_tracker.di.AnalyticsTrackerModule
import com.dranotix.android.user_common_presentation.di.UserCommonComponent
import dagger.Component

@Component(
    dependencies = [
        CommonComponent::class,
        CheckoutComponent::class,
        UserCommonComponent::class,
        CartCommonComponent::class,
        AddressCommonComponent::class
    ],
    modules = [
        ClickCollectModule::class,
        AnalyticsTrackerModule::class
    ]
)
interface ClickCollectComponent {

    /**
     * Dagger can only use what the listed dependency components expose, so every one of them must
     * be passed here. Each create call builds a new graph.
     */
    @Component.Factory
    interface Factory {
        fun create(
            commonComponent: CommonComponent,
            checkoutComponent: CheckoutComponent,
            userCommonComponent: UserCommonComponent,
            cartCommonComponent: CartCommonComponent,
            addressCommonComponent: AddressCommonComponent
        ): ClickCollectComponent
    }

    fun inject(fragment: ClickCollectFragment)
    fun inject(fragment: ClickCollectInformationBottomSheet)
}
