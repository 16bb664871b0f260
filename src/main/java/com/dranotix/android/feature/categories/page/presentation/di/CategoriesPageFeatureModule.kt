/*
 * Adds CategoriesPageViewModel to Dagger's multibound map of BaseViewModel instances, keyed by its
 * class. It also supplies a FlowCachedCartUseCase, built from a CartRepository that must be bound
 * elsewhere in the graph.
 */
package com.dranotix.android.feature.categories.page.presentation.di

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase
import com.dranotix.android.common_domain.repositories.CartRepository
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.feature.categories.page.presentation.viewmodel.CategoriesPageViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class CategoriesPageFeatureModule {

    /**
     * A factory looks up this view model by its class key, and a second binding with the same key
     * fails graph compilation.
     */
    @ViewModelKey(CategoriesPageViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindCategoriesPageViewModel(viewModel: CategoriesPageViewModel): BaseViewModel

    companion object {
        /**
         * The provider has no scope, so each injection builds a new FlowCachedCartUseCase
         * instance.
         */
        @Provides
        fun getFlowCacheCartUseCase(cartRepository: CartRepository): FlowCachedCartUseCase =
            FlowCachedCartUseCase(cartRepository)
    }
}
