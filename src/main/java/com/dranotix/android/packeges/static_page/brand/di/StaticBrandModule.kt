/*
 * Registers StaticBrandViewModel in Dagger's multibound map, keyed by its class and typed as
 * BaseViewModel, so a map-based factory can look it up and build it.
 */
package com.dranotix.android.packeges.static_page.brand.di

import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.packeges.static_page.brand.ui.StaticBrandViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class StaticBrandModule {

    @Binds
    @IntoMap
    @ViewModelKey(StaticBrandViewModel::class)
    abstract fun bindStaticBrandViewModel(viewModel: StaticBrandViewModel): BaseViewModel

}
