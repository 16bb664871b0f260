/*
 * Dagger bindings for the main screen: registers MainActivityViewModel in a view-model map and
 * builds a deeplink navigator whose handlers forward each matched deeplink to a navigation method
 * on that same view model.
 */
package com.dranotix.android.packeges.mainSection.di

import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.navigation.deeplinks.DeeplinksNavigator
import com.dranotix.android.navigation.deeplinks.InitDeeplinksHandler
import com.dranotix.android.navigation.deeplinks.MainCategoryDeeplinksHandler
import com.dranotix.android.navigation.deeplinks.PdpDeeplinksHandler
import com.dranotix.android.navigation.deeplinks.PlpDeeplinksHandler
import com.dranotix.android.packeges.mainSection.ui.MainActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class MainModule {

    /**
     * Adds the view model to a map keyed by its class and typed as BaseViewModel, so a map-based
     * factory can look it up.
     */
    @ViewModelKey(MainActivityViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindMainViewModel(viewModel: MainActivityViewModel): BaseViewModel


    companion object {
        /**
         * Not scoped, so each request calls this again and builds a fresh navigator and handler
         * list.
         */
        @Provides
        fun bindDeeplinksNavigator(viewModel: MainActivityViewModel): DeeplinksNavigator {
            return DeeplinksNavigator(
                listOf(
                    PlpDeeplinksHandler(
                        viewModel::navigateToProductListPageByCategory,
                        viewModel::navigateToProductListPageByRequestQuery
                    ),
                    PdpDeeplinksHandler { viewModel.navigateToProductDetails(it) },
                    InitDeeplinksHandler { viewModel.navigateToInitialPageRequest(it) },
                    MainCategoryDeeplinksHandler(viewModel::categoryChangeRequested)
                )
            )
        }
    }
}
