/*
 * Binds SearchViewModel into the multibound BaseViewModel map, keyed by its class through
 * ViewModelKey, for SearchActivityComponent, which lists this module.
 */
package com.dranotix.android.packeges.search.di

import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.packeges.search.SearchViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SearchActivityModule {


    @Binds
    @ViewModelKey(SearchViewModel::class)
    @IntoMap
    abstract fun bindSearchViewModel(viewModel: SearchViewModel): BaseViewModel

}
