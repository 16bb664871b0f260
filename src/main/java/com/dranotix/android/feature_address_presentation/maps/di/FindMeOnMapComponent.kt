/*
 * Dagger component for the find-me-on-map screen. It joins FindMeOnMapModule with three parent
 * components that the builder supplies as dependencies. It takes the fragment itself as a bound
 * instance and injects that fragment's fields.
 */
package com.dranotix.android.feature_address_presentation.maps.di

import com.dranotix.android.address_common_presentation.di.AddressCommonComponent
import com.dranotix.android.cart_common_presentation.di.CartCommonComponent
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.feature_address_presentation.maps.FindMeOnMapFragment
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [FindMeOnMapModule::class],
    dependencies = [CommonComponent::class, AddressCommonComponent::class, CartCommonComponent::class]
)
interface FindMeOnMapComponent {

    @Component.Builder
    interface Builder {

        /**
         * Binding the fragment lets module providers depend on it, as the Geocoder provider does
         * to get a Context.
         */
        @BindsInstance
        fun bindFragment(fragment: FindMeOnMapFragment): Builder

        /**
         * These setters hand over parent components so their exposed bindings can satisfy this
         * graph.
         */
        fun bindCommonComponent(component: CommonComponent?): Builder

        fun bindAddressComponent(component: AddressCommonComponent?): Builder

        fun bindCartCommonComponent(component: CartCommonComponent?): Builder

        fun build(): FindMeOnMapComponent
    }

    fun inject(fragment: FindMeOnMapFragment)
}
