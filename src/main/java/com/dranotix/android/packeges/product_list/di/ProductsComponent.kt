/*
 * Declares the feature-scoped Dagger graph for the product list screen. It is built from three
 * parent components plus ProductListModule and injects ProductListFragment.
 */
package com.dranotix.android.packeges.product_list.di

import android.os.Bundle
import com.dranotix.android.checkout.checkout.di.CheckoutComponent
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.common_presentation.di.scopes.FeatureScope
import com.dranotix.android.packeges.product_list.ui.ProductListFragment
import com.dranotix.android.product_common_presentation.di.ProductCommonComponent
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [ProductListModule::class],
    dependencies = [CommonComponent::class, ProductCommonComponent::class, CheckoutComponent::class]
)
@FeatureScope
interface ProductsComponent {
    fun inject(fragment: ProductListFragment)

    @Component.Factory
    interface Factory {
        // The Bundle is bound as an instance so the module's providers can read the query
        // arguments from it. Passing null is allowed and gives null raw and URL-parameter queries.
        fun create(
            commonComponent: CommonComponent,
            productCommonComponent: ProductCommonComponent,
            checkoutComponent: CheckoutComponent,
            @BindsInstance args: Bundle?
        ): ProductsComponent
    }
}
