/*
 * Dagger component that injects SearchLocationBottomSheetFragment. It takes shared bindings from
 * CommonComponent and AddressCommonComponent, and screen bindings from SearchLocationModule.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.di

import com.dranotix.android.address_common_presentation.di.AddressCommonComponent
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.SearchLocationBottomSheetFragment

import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [CommonComponent::class, AddressCommonComponent::class], modules = [SearchLocationModule::class]
)
interface SearchLocationComponent {
    fun inject(fragment: SearchLocationBottomSheetFragment)
    @Component.Builder
    interface Builder{
        // The fragment instance enters the graph here, and SearchLocationModule needs it to read
        // the navigation arguments.
        @BindsInstance
        fun bindFragment(fragment: SearchLocationBottomSheetFragment): Builder
        // Both dependency setters must be called before build(), or Dagger's generated builder
        // throws.
        fun bindAddressComponent(addressCommonComponent: AddressCommonComponent): Builder
        fun bindCommonComponent(commonComponent: CommonComponent): Builder
        fun build(): SearchLocationComponent
    }
}
