/*
 * Registers the country selection view model in the class-keyed view model map and supplies a
 * country code string read from the fragment's navigation arguments.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.select_country.di

import androidx.navigation.fragment.navArgs
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.feature_address_presentation.ui.location_selection.select_country.CountrySelectionBottomSheetFragment
import com.dranotix.android.feature_address_presentation.ui.location_selection.select_country.CountrySelectionBottomSheetFragmentArgs
import com.dranotix.android.feature_address_presentation.ui.location_selection.select_country.CountrySelectionViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
interface CountrySelectionModule {

    /**
     * Keyed by the view model class so a factory holding the map can create it on request.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CountrySelectionViewModel::class)
    fun bindCountrySelectionViewModel(viewModel: CountrySelectionViewModel): BaseViewModel

    companion object {
        /**
         * This is an unqualified String binding, so any plain String requested in this graph gets
         * this value; a missing selectedCountryCode becomes an empty string.
         */
        @Provides
        fun provideCountryIso(fragment: CountrySelectionBottomSheetFragment): String =
            fragment.navArgs<CountrySelectionBottomSheetFragmentArgs>().value.selectedCountryCode.orEmpty()
    }
}
