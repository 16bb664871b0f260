/*
 * Supplies the city selection screen's graph pieces. CitySelectionViewModel goes into a multibound
 * map keyed by its class and typed as BaseViewModel, so a map-based factory can create it. The
 * fragment's Safe Args object is also provided for any class that needs it injected.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection.di

import androidx.navigation.fragment.navArgs
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection.CitySelectionBottomSheetFragment
import com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection.CitySelectionBottomSheetFragmentArgs
import com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection.CitySelectionViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
interface CitySelectionModule {

    /**
     * The map value is the BaseViewModel supertype, so consumers look up by ViewModelKey rather
     * than by concrete type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CitySelectionViewModel::class)
    fun bindCitySelectionViewModel(viewModel: CitySelectionViewModel): BaseViewModel

    companion object {

        /**
         * Reading .value parses the arguments when this binding is resolved during inject. The
         * fragment's arguments bundle must already be set by then, or navArgs throws.
         */
        @Provides
        fun provideArgs(fragment: CitySelectionBottomSheetFragment): CitySelectionBottomSheetFragmentArgs =
            fragment.navArgs<CitySelectionBottomSheetFragmentArgs>().value

    }
}
