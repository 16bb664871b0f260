/*
 * Declares the feature-scoped Dagger graph that injects ProductListFragment. It draws on
 * CommonComponent and AlgonomyComponent as parent dependencies, plus the listed modules. Its
 * factory takes both parent components and binds two runtime values into the graph, the page type
 * name and optional promo parameters.
 */
package com.dranotix.android.feature.product.list.presentation.di

import com.dranotix.android.common_presentation.di.algonomy.AlgonomyComponent
import com.dranotix.android.common_presentation.di.common.BannerModule
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.common_presentation.di.scopes.FeatureScope
import com.dranotix.android.feature.categories.page.data.di.CategoryPageFeatureDataModule
import com.dranotix.android.feature.product.list.data.di.ProductListFeatureDataModule
import com.dranotix.android.feature.product.list.presentation.ProductListFragment
import com.dranotix.android.library.analytics_tracker.AnalyticsPromoParams
import com.dranotix.android.library.analytics_tracker.di.AnalyticsTrackerModule
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiModule
import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    dependencies = [CommonComponent::class, AlgonomyComponent::class],
    modules = [
        ProductListModule::class,
        ProductListFeatureDataModule::class,
        CategoryPageFeatureDataModule::class,
        BannerModule::class,
        FeatureTogglesApiModule::class,
        AnalyticsTrackerModule::class,
    ],
)
interface ProductListComponent {
    /**
     * Fills the fragment's injected members. It must run before the fragment reads any of them.
     */
    fun inject(fragment: ProductListFragment)

    @Component.Factory
    interface Factory {
        // The page type name is bound as an unqualified String. Any other unqualified String
        // binding added to this graph would clash with it as a duplicate binding. The promo
        // parameters may be passed as null.
        fun create(
            commonComponent: CommonComponent,
            algonomyComponent: AlgonomyComponent,
            @BindsInstance pageTypeName: String,
            @BindsInstance promoParams: AnalyticsPromoParams?,
        ): ProductListComponent
    }
}
