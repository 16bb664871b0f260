/*
 * Dagger bindings for the donation screen. DonationViewModel is registered in the multibound
 * BaseViewModel map under its class, CharitiesRepository is bound to CharitiesRepositoryImpl, and
 * CharityService is built by the ServiceGenerator qualified as HYBRIS_SERVICE_NAME.
 */
package com.dranotix.android.common.donation.presentation.di

import com.dranotix.android.common.donation.data.CharitiesRepositoryImpl
import com.dranotix.android.common.donation.domain.repository.CharitiesRepository
import com.dranotix.android.common.donation.domain.service.CharityService
import com.dranotix.android.common.donation.presentation.DonationViewModel
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.legacy.data.services.ServiceGenerator
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module
abstract class DonationModule {
    /**
     * Registering the view model in the map lets a class-keyed lookup find DonationViewModel;
     * IntoMap needs the key annotation to place the entry.
     */
    @ViewModelKey(DonationViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindDonationViewModel(viewModel: DonationViewModel): BaseViewModel

    @Binds
    abstract fun bindCharitiesRepository(
        impl: CharitiesRepositoryImpl
    ): CharitiesRepository

    companion object {
        /**
         * Provides methods sit in the companion object because the module is abstract; the named
         * qualifier must match a ServiceGenerator binding available to the component.
         */
        @Provides
        fun provideCharityService(
            @Named("HYBRIS_SERVICE_NAME") serviceGenerator: ServiceGenerator
        ): CharityService = serviceGenerator.create(CharityService::class.java)
    }
}
