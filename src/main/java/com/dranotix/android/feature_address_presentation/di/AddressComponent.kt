/*
 * Declares the Dagger component for the address feature. It builds its graph from three parent
 * components plus the UI and analytics-tracker modules, and it injects members into the address
 * book screens and the select-address fragment. Callers get an instance only through
 * Factory.create, passing every parent.
 */
package com.dranotix.android.feature_address_presentation.di

import com.dranotix.android.address_common_presentation.di.AddressCommonComponent
import com.dranotix.android.cart_common_presentation.di.CartCommonComponent
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.feature_address_presentation.ui.address_book.AddressBookActivity
import com.dranotix.android.feature_address_presentation.ui.address_book.AddressBookFragment
import com.dranotix.android.feature_address_presentation.ui.select_address.SelectAddressFragment
import com.dranotix.android.library.analytics_tracker.di.AnalyticsTrackerModule
import dagger.Component

@Component(
    dependencies = [CommonComponent::class, AddressCommonComponent::class, CartCommonComponent::class],
    modules = [AddressUiModule::class, AnalyticsTrackerModule::class]
)
interface AddressComponent {

    /**
     * All three dependency components must be passed. The graph can reach only what they expose
     * plus the bindings of the listed modules.
     */
    @Component.Factory
    interface Factory {
        fun create(
            commonComponent: CommonComponent,
            addressCommonComponent: AddressCommonComponent,
            cartCommonComponent: CartCommonComponent,
        ): AddressComponent
    }

    fun inject(fragment: AddressBookFragment)

    fun inject(activity: AddressBookActivity)

    fun inject(fragment: SelectAddressFragment)

}
