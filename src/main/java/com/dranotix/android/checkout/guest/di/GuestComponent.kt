/*
 * Dagger component that supplies dependencies to the two guest checkout bottom sheet fragments
 * from CommonComponent, CheckoutComponent, GuestModule and FeatureTogglesApiModule. Callers build
 * it through Factory with both parent components, then call inject with a fragment to fill its
 * fields.
 */
package com.dranotix.android.checkout.guest.di

import com.dranotix.android.checkout.checkout.di.CheckoutComponent
import com.dranotix.android.checkout.guest.ui.GuestChoicesCheckoutBottomSheetFragment
import com.dranotix.android.checkout.guest.ui.GuestEmailCheckoutBottomSheetFragment
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiModule
import dagger.Component

@Component(dependencies = [CommonComponent::class, CheckoutComponent::class], modules = [GuestModule::class, FeatureTogglesApiModule::class])
interface GuestComponent {

    @Component.Factory
    interface Factory {
        fun create(
            commonComponent: CommonComponent,
            checkoutComponent: CheckoutComponent,
        ): GuestComponent
    }

    fun inject(fragment: GuestChoicesCheckoutBottomSheetFragment)
    fun inject(fragment: GuestEmailCheckoutBottomSheetFragment)
}
