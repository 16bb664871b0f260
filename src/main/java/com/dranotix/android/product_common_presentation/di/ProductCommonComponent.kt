/*
 * Dagger component that builds the product delegates from the ProductCommonModule bindings,
 * drawing on whatever CommonComponent and StorageComponent expose. Callers obtain it through
 * Factory, then read the three delegate properties.
 */
package com.dranotix.android.product_common_presentation.di

import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.common_presentation.di.common.storage.StorageComponent
import com.dranotix.android.product_common_presentation.delegates.LegacyWishlistDelegate
import com.dranotix.android.product_common_presentation.delegates.ProductDelegate
import com.dranotix.android.product_common_presentation.delegates.WishlistDelegateForActivity
import dagger.Component

@Component(
    modules = [
        ProductCommonModule::class
    ], dependencies = [
        CommonComponent::class,
        StorageComponent::class,
    ]
)
interface ProductCommonComponent {
    val productDelegate: ProductDelegate
    val wishlistDelegate: LegacyWishlistDelegate
    val wishlistActivityDelegate: WishlistDelegateForActivity

    @Component.Factory
    interface Factory {
        /**
         * Both parent components must be passed in, and Dagger generates the implementation of
         * this factory.
         */
        fun create(
            commonComponent: CommonComponent,
            storageComponent: StorageComponent,
        ): ProductCommonComponent
    }
}
