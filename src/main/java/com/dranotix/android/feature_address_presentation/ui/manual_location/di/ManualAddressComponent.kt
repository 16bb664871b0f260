/*
 * Dagger component graph for the manual address screen. Its four dependency components expose
 * bindings through their provision methods, and the two modules add this screen's own bindings.
 * Callers go through the builder, supply every dependency component, then call `build()` and
 * `inject` the fragment.
 */
package com.dranotix.android.feature_address_presentation.ui.manual_location.di

import com.dranotix.android.address_common_presentation.di.AddressCommonComponent
import com.dranotix.android.cart_common_presentation.di.CartCommonComponent
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.feature_address_presentation.ui.manual_location.ManualAddressFragment
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiModule
import com.dranotix.android.user_common_presentation.di.UserCommonComponent

import dagger.Component

@Component(
    dependencies = [
        CommonComponent::class,
        AddressCommonComponent::class,
        UserCommonComponent::class,
        CartCommonComponent::class,
    ],
    modules = [ManualAddressModule::class, FeatureTogglesApiModule::class]
)
interface ManualAddressComponent {
    fun inject(addressFragment: ManualAddressFragment)

    @Component.Builder
    interface Builder {
        fun bindCommonComponent(commonComponent: CommonComponent): Builder

        fun bindAddressComponent(addressCommonComponent: AddressCommonComponent): Builder

        fun bindUserCommonComponent(userCommonComponent: UserCommonComponent): Builder

        fun bindCartCommonComponent(cartCommonComponent: CartCommonComponent): Builder

        fun build(): ManualAddressComponent
    }
}
