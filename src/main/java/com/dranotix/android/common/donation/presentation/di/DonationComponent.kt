/*
 * Dagger component that injects DonationBottomSheetFragment, drawing on DonationModule's bindings
 * and on what CommonComponent and CartCommonComponent expose.
 */
package com.dranotix.android.common.donation.presentation.di

import com.dranotix.android.cart_common_presentation.di.CartCommonComponent
import com.dranotix.android.common.donation.presentation.DonationBottomSheetFragment
import com.dranotix.android.common_presentation.di.common.CommonComponent
import dagger.Component

@Component(
    dependencies = [CommonComponent::class, CartCommonComponent::class],
    modules = [DonationModule::class]
)
interface DonationComponent {
    fun inject(fragment: DonationBottomSheetFragment)

    /**
     * Both parent components must be passed to create; Dagger generates the implementation of this
     * factory.
     */
    @Component.Factory
    interface Factory {
        fun create(
            commonComponent: CommonComponent,
            cartCommonComponent: CartCommonComponent,
        ): DonationComponent
    }
}
