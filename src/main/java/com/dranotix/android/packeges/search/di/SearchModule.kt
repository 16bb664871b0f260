/*
 * Binds SearchFragmentViewModel into the multibound BaseViewModel map, keyed by its class through
 * ViewModelKey, for SearchComponent, which lists this module.
 */
package com.dranotix.android.packeges.search.di

import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.packeges.search.ui.fragments.SearchFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SearchModule {


    @Binds
    @ViewModelKey(SearchFragmentViewModel::class)
    @IntoMap
    abstract fun bindSearchFragmentViewModel(viewModel: SearchFragmentViewModel): BaseViewModel

}
