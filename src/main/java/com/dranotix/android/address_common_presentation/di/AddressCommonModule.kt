/*
 * Dagger module that maps each address interface to its implementation and builds the
 * AddressService. The Binds methods need each implementation to be constructor-injectable, as
 * LocationFragmentDelegateImpl is through its Inject constructor. The companion object holds the
 * one Provides method, because an interface module cannot carry a method body.
 */
package com.dranotix.android.address_common_presentation.di

import com.dranotix.android.address_common_data.repositories.AddressRepositoryImpl
import com.dranotix.android.address_common_presentation.delegates.AddressDelegate
import com.dranotix.android.address_common_presentation.delegates.AddressDelegateImpl
import com.dranotix.android.address_common_presentation.delegates.LocationFragmentDelegate
import com.dranotix.android.address_common_presentation.delegates.LocationFragmentDelegateImpl
import com.dranotix.android.common_address_domain.interactors.AddressInteractor
import com.dranotix.android.common_address_domain.interactors.AddressInteractorImpl
import com.dranotix.android.common_address_domain.repositories.AddressRepository
import com.dranotix.android.common_address_domain.services.AddressService
import com.dranotix.android.legacy.data.services.ServiceGenerator
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
internal interface AddressCommonModule {

    @Binds
    fun bindAddressRepository(impl: AddressRepositoryImpl): AddressRepository

    @Binds
    fun bindAddressInteractor(impl: AddressInteractorImpl): AddressInteractor

    @Binds
    fun bindAddressDelegate(impl: AddressDelegateImpl): AddressDelegate

    @Binds
    fun bindLocationFragmentDelegate(impl: LocationFragmentDelegateImpl): LocationFragmentDelegate

    companion object {
        /**
         * The Named qualifier must match the string under which CommonComponent exposes its
         * ServiceGenerator, or the graph fails to compile.
         */
        @Provides
        fun provideAddressService(
            @Named("HYBRIS_SERVICE_NAME") serviceGenerator: ServiceGenerator
        ): AddressService {
            // The generator is handed the service interface class and returns the instance every
            // AddressService injection receives.
            return serviceGenerator.create(AddressService::class.java)
        }
    }

}
