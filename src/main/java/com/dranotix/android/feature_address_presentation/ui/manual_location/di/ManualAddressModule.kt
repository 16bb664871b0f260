/*
 * Dagger bindings for the manual address screen. It maps the navigator interface to its
 * implementation and registers the view model in a class-keyed map of `BaseViewModel`. It also
 * creates a `Geocoder`.
 */
package com.dranotix.android.feature_address_presentation.ui.manual_location.di

import android.content.Context
import android.location.Geocoder

import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.feature_address_presentation.navigation.LocalAddressNavigator
import com.dranotix.android.feature_address_presentation.navigation.LocalAddressNavigatorImpl
import com.dranotix.android.feature_address_presentation.ui.manual_location.ManualAddressViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
interface ManualAddressModule {

    @Binds
    fun bindLocalNavigator(
        localAddressNavigatorImpl: LocalAddressNavigatorImpl
    ): LocalAddressNavigator

    /**
     * Adds the view model to a multibound map under its class key, typed as `BaseViewModel`.
     */
    @ViewModelKey(ManualAddressViewModel::class)
    @Binds
    @IntoMap
    fun bindManualAddressViewModel(manualAddressViewModel: ManualAddressViewModel): BaseViewModel

    companion object {
        /**
         * This module does not bind `Context`, so the rest of the component's graph must supply
         * it. Being unscoped, each injection gets a new `Geocoder`.
         */
        @Provides
        fun provideGeocoder(context: Context): Geocoder = Geocoder(context)
    }
}
