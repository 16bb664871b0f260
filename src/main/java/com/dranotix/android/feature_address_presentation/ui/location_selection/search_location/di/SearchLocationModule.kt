/*
 * Supplies screen-level bindings: the fragment's navigation arguments, and SearchLocationViewModel
 * registered into a multibound map of BaseViewModel keyed by class.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.di

import androidx.navigation.fragment.navArgs

import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.SearchLocationBottomSheetFragment
import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.SearchLocationBottomSheetFragmentArgs
import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.SearchLocationViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
interface SearchLocationModule {
    companion object {

        @Provides
        fun provideArgs(fragment: SearchLocationBottomSheetFragment): SearchLocationBottomSheetFragmentArgs {
            // Reading value resolves the arguments right away from the fragment's bundle, and
            // throws IllegalStateException if the fragment has no arguments.
            return fragment.navArgs<SearchLocationBottomSheetFragmentArgs>().value
        }

    }

    /**
     * Adds the injected SearchLocationViewModel under its class key, so code that uses the map can
     * look it up by type.
     */
    @Binds
    @ViewModelKey(SearchLocationViewModel::class)
    @IntoMap
    fun bindSearchLocationViewModel(searchLocationViewModel: SearchLocationViewModel): BaseViewModel
}
