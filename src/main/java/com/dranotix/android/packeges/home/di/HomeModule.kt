/*
 * Declares the home-screen bindings used by HomeComponent: the view model joins a map keyed by its
 * class, and the analytics interface resolves to its implementation.
 */
package com.dranotix.android.packeges.home.di

import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.packeges.home.analytics.HomeAnalyticsSender
import com.dranotix.android.packeges.home.analytics.HomeAnalyticsSenderImpl
import com.dranotix.android.packeges.home.presentation.HomeViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface HomeModule {

    /**
     * Keyed by HomeViewModel's class, so lookups by that class return this instance.
     */
    @ViewModelKey(HomeViewModel::class)
    @Binds
    @IntoMap
    fun bindHomeViewModel(viewModel: HomeViewModel): BaseViewModel

    @Binds
    fun bindAnalytics(impl: HomeAnalyticsSenderImpl): HomeAnalyticsSender

}
