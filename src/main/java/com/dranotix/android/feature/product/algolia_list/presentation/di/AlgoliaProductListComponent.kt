/*
 * Declares the Dagger graph for the Algolia product list screen: a feature-scoped component that
 * combines the bindings exposed by CommonComponent and AlgonomyComponent with six modules, and
 * injects AlgoliaProductListFragment. Callers build it through the factory, passing both parent
 * components and two runtime values.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.di

import com.dranotix.android.common_presentation.di.algonomy.AlgonomyComponent
import com.dranotix.android.common_presentation.di.common.BannerModule
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.common_presentation.di.scopes.FeatureScope
import com.dranotix.android.feature.categories.page.data.di.CategoryPageFeatureDataModule
import com.dranotix.android.feature.product.algolia_list.presentation.AlgoliaProductListFragment
import com.dranotix.android.feature.product.list.data.di.ProductListFeatureDataModule
import com.dranotix.android.library.analytics_tracker.AnalyticsPromoParams
import com.dranotix.android.library.analytics_tracker.di.AnalyticsTrackerModule
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiModule
import dagger.BindsInstance
import dagger.Component

/**
 * Bindings marked with FeatureScope are created once per component instance, while unscoped ones
 * are created anew at each injection.
 */
@FeatureScope
@Component(
    dependencies = [
        CommonComponent::class,
        AlgonomyComponent::class
    ],
    modules = [
        AlgoliaProductListModule::class,
        ProductListFeatureDataModule::class,
        CategoryPageFeatureDataModule::class,
        BannerModule::class,
        FeatureTogglesApiModule::class,
        AnalyticsTrackerModule::class,
    ],
)
interface AlgoliaProductListComponent {
    fun inject(fragment: AlgoliaProductListFragment)

    @Component.Factory
    interface Factory {
        // pageTypeName is bound as an unqualified String, so any String the graph injects receives
        // it, and a second unqualified String binding would clash. promoParams may be null, so its
        // injection points must accept AnalyticsPromoParams?.
        fun create(
            commonComponent: CommonComponent,
            algonomyComponent: AlgonomyComponent,
            @BindsInstance pageTypeName: String,
            @BindsInstance promoParams: AnalyticsPromoParams?,
        ): AlgoliaProductListComponent
    }
}
