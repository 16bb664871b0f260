/*
 * Builds the Dagger graph that injects AreaSelectionBottomSheetFragment. It combines bindings
 * exposed by CommonComponent and AddressCommonComponent with those of AreaSelectionModule. The
 * fragment itself enters the graph as an instance, which is how the module reaches its navigation
 * arguments.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection.di

import com.dranotix.android.address_common_presentation.di.AddressCommonComponent
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection.AreaSelectionBottomSheetFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [CommonComponent::class, AddressCommonComponent::class], modules = [AreaSelectionModule::class])
interface AreaSelectionComponent {

    fun inject(fragment: AreaSelectionBottomSheetFragment)

    @Component.Builder
    interface Builder {
        // The bound fragment is what AreaSelectionModule.provideArgs receives.
        @BindsInstance
        fun bindFragment(fragment: AreaSelectionBottomSheetFragment): Builder

        // Dagger's generated builder throws at build() if this or the next dependency is unset.
        fun bindCommonComponent(commonComponent: CommonComponent): Builder
        fun bindAddressComponent(addressCommonComponent: AddressCommonComponent): Builder

        fun build(): AreaSelectionComponent
    }
}
