/*
 * Supplies the size and color sheet's bindings: its view model in the multibound view model map,
 * the full-name low-stock wording, the shared analytics sender implementation and a cart use case
 * built from the repository.
 */
package com.dranotix.android.feature.product.details.presentation.di

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase
import com.dranotix.android.common_domain.repositories.CartRepository
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.common_presentation.providers.FullNameLowStockTextProvider
import com.dranotix.android.common_presentation.providers.LowStockTextProvider
import com.dranotix.android.feature.product.details.presentation.analytics.ProductDetailAnalyticsSender
import com.dranotix.android.feature.product.details.presentation.analytics.ProductDetailAnalyticsSenderImpl
import com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up.SizeColorViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
interface SizeColorModule {

    @ViewModelKey(SizeColorViewModel::class)
    @Binds
    @IntoMap
    fun bindSizeColorViewModel(viewModel: SizeColorViewModel): BaseViewModel

    @Binds
    fun bindLowStockTextProvider(impl: FullNameLowStockTextProvider): LowStockTextProvider

    /**
     * Same implementation as the product details screen, but this component creates its own
     * instance, so banner data and visited ids are not shared between the two.
     */
    @Binds
    fun bindAnalyticsSenderImp(impl: ProductDetailAnalyticsSenderImpl): ProductDetailAnalyticsSender

    companion object {
        /**
         * Unscoped, so every request builds a new use case over the injected repository.
         */
        @Provides
        fun getFlowCacheCartUseCase(cartRepository: CartRepository): FlowCachedCartUseCase =
            FlowCachedCartUseCase(cartRepository)
    }
}
