/*
 * Adds AreaSelectionViewModel to a multibound map of BaseViewModel under its class key. It also
 * turns the bound fragment's navigation arguments into an injectable
 * AreaSelectionBottomSheetFragmentArgs.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection.di

import androidx.navigation.fragment.navArgs
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection.AreaSelectionBottomSheetFragment
import com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection.AreaSelectionBottomSheetFragmentArgs
import com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection.AreaSelectionViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
interface AreaSelectionModule {

    /**
     * Registers no new instance. It exposes the injectable AreaSelectionViewModel as a map entry
     * typed BaseViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AreaSelectionViewModel::class)
    fun bindAreaSelectionViewModel(viewModel: AreaSelectionViewModel): BaseViewModel

    companion object {
        /**
         * Reading .value parses the arguments when injection runs. The fragment must already have
         * its arguments by then, or navArgs throws.
         */
        @Provides
        fun provideArgs(fragment: AreaSelectionBottomSheetFragment) = fragment.navArgs<AreaSelectionBottomSheetFragmentArgs>().value

    }
}
