/*
 * Binds the product carousel banner delegate implementation to its interface. Being internal, only
 * code in the same Kotlin module, such as BannerModule, can include it.
 */
package com.dranotix.android.common_presentation.di.common

import com.dranotix.android.common_presentation.delegates.banners.ProductCarouselBannerDelegate
import com.dranotix.android.common_presentation.delegates.banners.ProductCarouselBannerDelegateImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class ProductCarouselBannerModule {
    @Binds
    internal abstract fun bindProductCarouselBannerDelegate(impl: ProductCarouselBannerDelegateImpl): ProductCarouselBannerDelegate
}
