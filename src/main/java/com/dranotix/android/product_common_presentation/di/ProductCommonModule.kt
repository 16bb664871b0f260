/*
 * Binds each delegate interface to its implementation so ProductCommonComponent can hand out the
 * interface types. Dagger must be able to build each Impl class itself, for example through an
 * @Inject constructor, or graph generation fails.
 */
package com.dranotix.android.product_common_presentation.di

import com.dranotix.android.product_common_presentation.delegates.LegacyWishlistDelegate
import com.dranotix.android.product_common_presentation.delegates.ProductDelegate
import com.dranotix.android.product_common_presentation.delegates.ProductDelegateImpl
import com.dranotix.android.product_common_presentation.delegates.WishlistDelegateForActivity
import com.dranotix.android.product_common_presentation.delegates.WishlistDelegateForActivityImpl
import com.dranotix.android.product_common_presentation.delegates.WishlistDelegateImpl
import dagger.Binds
import dagger.Module

@Module
interface ProductCommonModule {
    @Binds
    fun bindProductDelegate(impl: ProductDelegateImpl): ProductDelegate

    /**
     * WishlistDelegateImpl is exposed under the LegacyWishlistDelegate type rather than an
     * interface with a matching name.
     */
    @Binds
    fun bindWishlistDelegate(impl: WishlistDelegateImpl): LegacyWishlistDelegate

    @Binds
    fun bindWishlistActivityDelegate(impl: WishlistDelegateForActivityImpl): WishlistDelegateForActivity
}
