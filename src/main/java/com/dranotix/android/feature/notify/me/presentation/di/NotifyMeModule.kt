/*
 * Supplies the notify-me graph: binds NotifyMeViewModel into a map of BaseViewModel keyed by its
 * class, and builds the email-interest use case from a product notification repository taken from
 * the graph.
 */
package com.dranotix.android.feature.notify.me.presentation.di

import com.dranotix.android.common_domain.repositories.ProductNotificationRepository
import com.dranotix.android.common_domain.usecases.AddProductInterestByEmailUseCase
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.feature.notify.me.presentation.ui.NotifyMeViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
interface NotifyMeModule {

    @ViewModelKey(NotifyMeViewModel::class)
    @IntoMap
    @Binds
    fun bindNotifyMeViewModel(viewModel: NotifyMeViewModel): BaseViewModel

    companion object {
        /**
         * Unscoped, so each injection point receives a new use case instance built around the same
         * kind of repository.
         */
        @Provides
        fun provideAddProductInterestByEmailUseCase(
            productNotificationRepository: ProductNotificationRepository,
        ): AddProductInterestByEmailUseCase =
            AddProductInterestByEmailUseCase(productNotificationRepository)
    }
}
