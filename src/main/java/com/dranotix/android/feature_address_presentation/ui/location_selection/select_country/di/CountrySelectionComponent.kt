/*
 * Builds the dependency graph for the country selection bottom sheet: it injects the fragment,
 * takes shared bindings from the common and address-common components, and adds
 * CountrySelectionModule. The builder must receive both parent components and the fragment before
 * build() is called.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.select_country.di

import com.dranotix.android.address_common_presentation.di.AddressCommonComponent
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.feature_address_presentation.ui.location_selection.select_country.CountrySelectionBottomSheetFragment
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [CommonComponent::class, AddressCommonComponent::class],
    modules = [CountrySelectionModule::class]
)
interface CountrySelectionComponent {

    fun inject(fragment: CountrySelectionBottomSheetFragment)

    @Component.Builder
    interface Builder {
        fun bindCommonComponent(component: CommonComponent): Builder
        fun bindAddressComponent(component: AddressCommonComponent): Builder

        // Binding the fragment instance lets the module read its navigation arguments.
        @BindsInstance
        fun bindFragment(fragment: CountrySelectionBottomSheetFragment): Builder
        fun build(): CountrySelectionComponent
    }
}
