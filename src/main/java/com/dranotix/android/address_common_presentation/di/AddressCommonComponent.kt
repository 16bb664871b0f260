/*
 * Dagger component, built through its Factory from a CommonComponent, that exposes the address
 * repository, interactor and both delegates bound in AddressCommonModule. The Context and the
 * named ServiceGenerator those bindings need must come from CommonComponent, since the only module
 * listed provides neither.
 */
package com.dranotix.android.address_common_presentation.di

import com.dranotix.android.address_common_presentation.delegates.AddressDelegate
import com.dranotix.android.address_common_presentation.delegates.LocationFragmentDelegate
import com.dranotix.android.common_address_domain.interactors.AddressInteractor
import com.dranotix.android.common_address_domain.repositories.AddressRepository
import com.dranotix.android.common_presentation.di.common.CommonComponent
import dagger.Component

@Component(
    dependencies = [CommonComponent::class],
    modules = [AddressCommonModule::class]
)
interface AddressCommonComponent {

    val addressRepository: AddressRepository
    val addressInteractor: AddressInteractor
    val addressDelegate: AddressDelegate
    /**
     * LocationFragmentDelegateImpl has no scope, so each read gives a new instance; init and
     * getCurrentLocation must go to the same one.
     */
    val locationFragmentDelegate: LocationFragmentDelegate

    @Component.Factory
    interface Factory {
        fun create(commonComponent: CommonComponent): AddressCommonComponent
    }
}
