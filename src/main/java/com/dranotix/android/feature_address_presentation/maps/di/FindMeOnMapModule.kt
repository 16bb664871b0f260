/*
 * Dagger module for the map screen. It adds the map view model to the multibound BaseViewModel
 * map, binds the local navigator to its implementation, and builds a Geocoder from the injected
 * fragment. The companion object holds the one provider that needs real code.
 */
package com.dranotix.android.feature_address_presentation.maps.di

import android.location.Geocoder
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.feature_address_presentation.maps.FindMeOnMapFragment
import com.dranotix.android.feature_address_presentation.maps.FindMeOnMapViewModel
import com.dranotix.android.feature_address_presentation.navigation.LocalAddressNavigator
import com.dranotix.android.feature_address_presentation.navigation.LocalAddressNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
interface FindMeOnMapModule {


    /**
     * IntoMap with ViewModelKey stores this entry under FindMeOnMapViewModel's class, so it can be
     * looked up by that key.
     */
    @Binds
    @Suppress("FunctionName")
    @IntoMap
    @ViewModelKey(FindMeOnMapViewModel::class)
    fun bindMapViewModel(viewModel: FindMeOnMapViewModel): BaseViewModel


    @Binds
    fun bindLocalNavigator(impl: LocalAddressNavigatorImpl): LocalAddressNavigator

    @Module
    companion object {
        @Provides
        fun provideGeocoder(fragment: FindMeOnMapFragment): Geocoder {
            // requireContext throws if the fragment is not attached, so the Geocoder can only be
            // built while the fragment has a context.
            return Geocoder(fragment.requireContext())
        }
    }
}
