/*
 * Binds feature interfaces to their implementations and adds the address book and select-address
 * view models to a multibound map keyed by class. Any map of BaseViewModel injected from this
 * component can then create either view model by its class.
 */
package com.dranotix.android.feature_address_presentation.di

import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.feature_address_presentation.navigation.LocalAddressNavigator
import com.dranotix.android.feature_address_presentation.navigation.LocalAddressNavigatorImpl
import com.dranotix.android.feature_address_presentation.ui.address_book.AddressBookViewModel
import com.dranotix.android.feature_address_presentation.ui.select_address.SelectAddressViewModel
import com.dranotix.feature_address_domain.analytics.SelectAddressAnalyticsSender
import com.dranotix.feature_address_domain.analytics.SelectAddressAnalyticsSenderImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface AddressUiModule {

    @Binds
    fun bindLocalNavigator(impl: LocalAddressNavigatorImpl): LocalAddressNavigator

    @Binds
    @IntoMap
    @ViewModelKey(AddressBookViewModel::class)
    fun bindAddressBookViewModel(viewModel: AddressBookViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectAddressViewModel::class)
    fun bindSelectedAddressViewModel(viewModel: SelectAddressViewModel): BaseViewModel

    /**
     * The analytics sender is bound in this UI module, so it is available only within this
     * component's graph.
     */
    @Binds
    fun bindAnalyticsSender(impl: SelectAddressAnalyticsSenderImpl): SelectAddressAnalyticsSender

}
