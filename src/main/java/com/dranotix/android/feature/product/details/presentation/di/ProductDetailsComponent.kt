/*
 * Dagger component that builds the product details screen's object graph and injects
 * ProductDetailsFragment. It draws on bindings exported by the common, cart-common and Algonomy
 * components and on the listed modules. It also exposes the local navigator and the Tabby and
 * Tamara URLs to code outside injection.
 */
package com.dranotix.android.feature.product.details.presentation.di

import com.dranotix.android.cart_common_presentation.di.CartCommonComponent
import com.dranotix.android.common_presentation.di.algonomy.AlgonomyComponent
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.common_presentation.di.common.ProductCarouselBannerModule
import com.dranotix.android.common_presentation.di.scopes.FeatureScope
import com.dranotix.android.feature.categories.page.data.di.CategoryPageFeatureDataModule
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragment
import com.dranotix.android.feature.product.details.presentation.ui.navigation.LocalProductNavigator
import com.dranotix.android.feature.product.list.data.di.ProductListFeatureDataModule
import com.dranotix.android.library.analytics_tracker.di.AnalyticsTrackerModule
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiModule

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named

/**
 * Bindings marked with this scope are created once per component instance and shared by everything
 * it injects.
 */
@FeatureScope
@Component(
    dependencies = [
        CommonComponent::class,
        CartCommonComponent::class,
        AlgonomyComponent::class,
    ],
    modules = [
        ProductListFeatureDataModule::class,
        ProductDetailsModule::class,
        CategoryPageFeatureDataModule::class,
        ProductCarouselBannerModule::class,
        FeatureTogglesApiModule::class,
        AnalyticsTrackerModule::class,
    ],
)
interface ProductDetailsComponent {
    fun inject(fragment: ProductDetailsFragment)
    val localProductNavigator: LocalProductNavigator

    @Named(TABBY_URL_KEY)
    fun getTabbyUrl(): String

    @Named(TAMARA_URL_KEY)
    fun getTamaraUrl(): String

    /**
     * build() throws IllegalStateException if any of the three component setters or the fragment
     * was not supplied. The fragment is bound as an instance so that providers can read its
     * navigation arguments.
     */
    @Component.Builder
    interface Builder {

        fun bindCommonComponent(commonComponent: CommonComponent): Builder

        fun bindCartCommonComponent(cartCommonComponent: CartCommonComponent): Builder

        fun bindAlgonomyComponent(algonomyComponent: AlgonomyComponent): Builder

        @BindsInstance
        fun bindFragment(fragment: ProductDetailsFragment): Builder
        fun build(): ProductDetailsComponent
    }
}
