/*
 * Dagger bindings for the landing page: the view model goes into the multibound map, the analytics
 * sender interface is mapped to its implementation, and a cart use case is built from the
 * repository.
 */
package com.dranotix.android.feature.landing.page.presentation.di

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase
import com.dranotix.android.common_domain.repositories.CartRepository
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.feature.landing.page.presentation.analytics.LandingPageAnalyticsSender
import com.dranotix.android.feature.landing.page.presentation.analytics.LandingPageAnalyticsSenderImpl
import com.dranotix.android.feature.landing.page.presentation.viewmodel.LandingPageViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
interface LandingPageModule {

    /**
     * ViewModelKey together with IntoMap adds this view model to a map of BaseViewModel keyed by
     * its class.
     */
    @ViewModelKey(LandingPageViewModel::class)
    @Binds
    @IntoMap
    fun bindLandingPageViewModel(viewModel: LandingPageViewModel): BaseViewModel

    @Binds
    fun bindAnalyticsSender(impl: LandingPageAnalyticsSenderImpl): LandingPageAnalyticsSender

    companion object {
        /**
         * Without a scope annotation, each injection site receives a new FlowCachedCartUseCase.
         */
        @Provides
        fun getFlowCacheCartUseCase(cartRepository: CartRepository): FlowCachedCartUseCase =
            FlowCachedCartUseCase(cartRepository)
    }

}
