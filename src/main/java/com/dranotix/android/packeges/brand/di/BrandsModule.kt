/*
 * Binds the brands analytics interface to its constructor-injected implementation. It also
 * contributes BrandsViewModel to a multibound map of BaseViewModel under
 * ViewModelKey(BrandsViewModel::class), so code that holds that map can look up the view model by
 * its class.
 */
package com.dranotix.android.packeges.brand.di

import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.packeges.brand.BrandsViewModel
import com.dranotix.android.packeges.brand.analytics.BrandsAnalyticsSender
import com.dranotix.android.packeges.brand.analytics.BrandsAnalyticsSenderImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class BrandsModule {

    @Binds
    abstract fun bindBrandsAnalyticsSender(impl: BrandsAnalyticsSenderImpl): BrandsAnalyticsSender

    @Binds
    @IntoMap
    @ViewModelKey(BrandsViewModel::class)
    abstract fun bindBrandsViewModel(viewModel: BrandsViewModel): BaseViewModel
}
