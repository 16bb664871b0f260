/*
 * Dagger component that injects CitySelectionBottomSheetFragment, combining bindings exported by
 * CommonComponent and AddressCommonComponent with the view model and argument bindings from
 * CitySelectionModule. The builder needs the fragment instance and both parent components before
 * build(). Dagger rejects a build() call that is missing any of them.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection.di

import com.dranotix.android.address_common_presentation.di.AddressCommonComponent
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection.CitySelectionBottomSheetFragment
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [CommonComponent::class, AddressCommonComponent::class],
    modules = [CitySelectionModule::class],
)
interface CitySelectionComponent {

    fun inject(fragment: CitySelectionBottomSheetFragment)

    @Component.Builder
    interface Builder {

        // Binding the fragment instance lets CitySelectionModule read navigation arguments from
        // it.
        @BindsInstance
        fun bindFragment(fragment: CitySelectionBottomSheetFragment): Builder
        fun bindCommonComponent(commonComponent: CommonComponent): Builder
        fun bindAddressComponent(addressCommonComponent: AddressCommonComponent): Builder
        fun build(): CitySelectionComponent
    }
}
