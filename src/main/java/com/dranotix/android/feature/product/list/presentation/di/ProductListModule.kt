/*
 * Wires the product list feature's interfaces to their implementations. It also adds
 * ProductListViewModel to the BaseViewModel map multibinding keyed by ViewModelKey. The two use
 * cases are built by hand from repositories that the graph must supply. None of the bindings
 * carries a scope annotation.
 */
package com.dranotix.android.feature.product.list.presentation.di

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase
import com.dranotix.android.common_domain.repositories.CartRepository
import com.dranotix.android.common_domain.repositories.WishlistRepository
import com.dranotix.android.common_domain.usecases.FlowWishlistProductCodesUseCase
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.feature.product.list.domain.analytics.ProductListAnalyticsSender
import com.dranotix.android.feature.product.list.domain.analytics.ProductListAnalyticsSenderImpl
import com.dranotix.android.feature.product.list.presentation.LocalProductListNavigator
import com.dranotix.android.feature.product.list.presentation.LocalProductListNavigatorImpl
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.delegate.UpdateQuickFilterStateDelegate
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.delegate.UpdateQuickFilterStateDelegateImpl
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
interface ProductListModule {
    @Binds
    fun bindLocalNavigator(impl: LocalProductListNavigatorImpl): LocalProductListNavigator

    @Binds
    fun bindQuickFilterDelegate(impl: UpdateQuickFilterStateDelegateImpl): UpdateQuickFilterStateDelegate

    @Binds
    fun bindAnalyticsSender(impl: ProductListAnalyticsSenderImpl): ProductListAnalyticsSender

    /**
     * Contributes ProductListViewModel to the BaseViewModel map under its own class key. Another
     * module adding the same key to this graph would fail Dagger's duplicate-key check.
     */
    @ViewModelKey(ProductListViewModel::class)
    @Binds
    @IntoMap
    fun bindProductListViewModel(viewModel: ProductListViewModel): BaseViewModel

    companion object {
        /**
         * The provider is unscoped, so Dagger creates a new FlowCachedCartUseCase for every
         * injection request. Each instance wraps whatever CartRepository the graph provides.
         */
        @Provides
        fun provideFlowCacheCartUseCase(cartRepository: CartRepository) = FlowCachedCartUseCase(cartRepository)

        /**
         * Also unscoped, so each consumer receives its own FlowWishlistProductCodesUseCase around
         * the injected WishlistRepository.
         */
        @Provides
        fun provideFlowWishlistEntriesUseCase(wishlistRepository: WishlistRepository) = FlowWishlistProductCodesUseCase(wishlistRepository)
    }
}
