package com.dranotix.android.checkout.size_pullup.di

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase
import com.dranotix.android.cart_common_domain.useCases.CheckProductInCartUseCase
import com.dranotix.android.cart_common_domain.useCases.CheckSelectedVariantOptionUseCase
import com.dranotix.android.checkout.LocalCheckoutNavigator
import com.dranotix.android.checkout.LocalCheckoutNavigatorImpl
import com.dranotix.android.checkout.size_pullup.SizeNotifyViewModel
import com.dranotix.android.common_domain.repositories.CartRepository
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.common_presentation.providers.FullNameLowStockTextProvider
import com.dranotix.android.common_presentation.providers.LowStockTextProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * [Module] containing the dependencies for [SizeNotifyBottomSheetFragment].
 */
@Module
interface SizeNotifyModule {

    /**
     * Binds [SizeNotifyViewModel] as [BaseViewModel].
     *
     * @param viewModel [SizeNotifyViewModel] property.
     *
     * @return the parent viewModel [BaseViewModel] that is mapped to the child viewModel [SizeNotifyViewModel].
     */
    @Binds
    @IntoMap
    @ViewModelKey(SizeNotifyViewModel::class)
    fun bindSizeColorViewModel(viewModel: SizeNotifyViewModel): BaseViewModel

    /**
     * Binds [LocalCheckoutNavigatorImpl] as [LocalCheckoutNavigator].
     *
     * @param impl [LocalCheckoutNavigatorImpl] property.
     *
     * @return [LocalCheckoutNavigatorImpl] as [LocalCheckoutNavigator].
     */
    @Binds
    fun bindLocalCheckoutNavigator(impl: LocalCheckoutNavigatorImpl): LocalCheckoutNavigator

    /**
     * Binds [FullNameLowStockTextProvider] as [LowStockTextProvider].
     *
     * @param impl [FullNameLowStockTextProvider] property.
     *
     * @return [FullNameLowStockTextProvider] as [LowStockTextProvider].
     */
    @Binds
    fun bindLowStockTextProvider(impl: FullNameLowStockTextProvider): LowStockTextProvider

    companion object {

        /**
         * Provides [FlowCachedCartUseCase].
         *
         * @param cartRepository the dependency of the [FlowCachedCartUseCase].
         */
        @Provides
        fun provideFlowCachedCartUseCase(cartRepository: CartRepository): FlowCachedCartUseCase {
            // The provider has no scope, so every injection point gets its own use case. Each one
            // wraps the CartRepository that the component dependencies provide.
            return FlowCachedCartUseCase(cartRepository)
        }

        /**
         * Provides [CheckProductInCartUseCase].
         */
        @Provides
        fun provideCheckProductInCartUseCase(): CheckProductInCartUseCase {
            // This needs no binding from CommonComponent or AlgonomyComponent. It has no scope
            // either, so every request builds a new instance.
            return CheckProductInCartUseCase()
        }

        /**
         * Provides [CheckSelectedVariantOptionUseCase].
         */
        @Provides
        fun provideCheckSelectedVariantOptionUseCase(): CheckSelectedVariantOptionUseCase {
            // Like the provider above, this takes no arguments and has no scope.
            return CheckSelectedVariantOptionUseCase()
        }
    }
}
