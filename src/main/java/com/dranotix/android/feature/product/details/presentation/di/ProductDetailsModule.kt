/*
 * Declares the product details screen's bindings: the view model entered into the multibound view
 * model map, interface-to-implementation bindings, and providers for the payment widget URLs, the
 * product code and use cases built from repositories. None of the providers carries a scope
 * annotation, so each request builds a new object.
 */
package com.dranotix.android.feature.product.details.presentation.di

import androidx.navigation.fragment.navArgs

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase
import com.dranotix.android.common_domain.repositories.CartRepository
import com.dranotix.android.common_domain.repositories.WishlistRepository
import com.dranotix.android.common_domain.usecases.CheckProductInWishlistUseCase
import com.dranotix.android.common_domain.usecases.FlowWishlistProductCodesUseCase
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.delegates.wishlist.WishlistDelegate
import com.dranotix.android.common_presentation.delegates.wishlist.WishlistDelegateImpl
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.common_presentation.providers.LowStockTextProvider
import com.dranotix.android.common_presentation.providers.ShortNameLowStockTextProvider
import com.dranotix.android.feature.product.details.presentation.analytics.ProductDetailAnalyticsSender
import com.dranotix.android.feature.product.details.presentation.analytics.ProductDetailAnalyticsSenderImpl
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailViewModel
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragment
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragmentArgs
import com.dranotix.android.feature.product.details.presentation.ui.navigation.LocalProductNavigator
import com.dranotix.android.feature.product.details.presentation.ui.navigation.LocalProductNavigatorImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Named

@Module
interface ProductDetailsModule {

    /**
     * Enters the view model into a map of BaseViewModel keyed by its class, where lookups by that
     * class find it.
     */
    @ViewModelKey(ProductDetailViewModel::class)
    @Binds
    @IntoMap
    fun bindProductDetailViewModel(viewModel: ProductDetailViewModel): BaseViewModel

    @Binds
    fun bindLocalCheckoutNavigator(impl: LocalProductNavigatorImpl): LocalProductNavigator

    /**
     * Short-name low-stock wording here; the size and color sheet binds the full-name variant.
     */
    @Binds
    fun bindLowStockTextProvider(impl: ShortNameLowStockTextProvider): LowStockTextProvider

    /**
     * ProductDetailAnalyticsSenderImpl has no scope annotation, so every injection point gets its
     * own instance with separate loaded-product and visited-banner state.
     */
    @Binds
    fun bindAnalyticsSenderImp(impl: ProductDetailAnalyticsSenderImpl): ProductDetailAnalyticsSender

    @Binds
    fun bindWishlistDelegate(impl: WishlistDelegateImpl): WishlistDelegate

    companion object {

        /**
         * Returns the shared constant; the key matches getTabbyUrl on the component.
         */
        @Provides
        @Named(TABBY_URL_KEY)
        fun provideTabbyUrl(): String {
            return TABBY_URL
        }

        @Provides
        @Named(TAMARA_URL_KEY)
        fun provideTamaraUrl(): String {
            return "https://cdn.tamara.co/widget-v2/tamara-widget.html?public_key=YOUR_TAMARA_PUBLIC_KEY&inline_type=2&"
        }

        /**
         * Builds a new use case over the injected repository on each request.
         */
        @Provides
        fun getFlowCacheCartUseCase(cartRepository: CartRepository): FlowCachedCartUseCase {
            return FlowCachedCartUseCase(cartRepository)
        }

        /**
         * navArgs is lazy, so the arguments are read when this provider runs during injection. It
         * throws IllegalStateException if the fragment has no arguments bundle. Because the
         * provider is unscoped, each request reads them again.
         */
        @Provides
        @Named(PRODUCT_CODE)
        fun getProductCode(fragment: ProductDetailsFragment): String {
            val args by fragment.navArgs<ProductDetailsFragmentArgs>()
            return args.productCode
        }

        /**
         * Both wishlist use cases are built directly from the repository on each request.
         */
        @Provides
        fun provideCheckProductInWishlistUseCase(
            wishlistRepository: WishlistRepository,
        ): CheckProductInWishlistUseCase {
            return CheckProductInWishlistUseCase(wishlistRepository)
        }

        @Provides
        fun provideFlowWishlistEntriesUseCase(wishlistRepository: WishlistRepository): FlowWishlistProductCodesUseCase {
            return FlowWishlistProductCodesUseCase(wishlistRepository)
        }
    }
}
