/*
 * Dagger component that builds the search screen's graph from SearchModule and the feature toggle
 * module, then injects it into SearchFragment. It cannot be built alone: it needs three parent
 * components.
 */
package com.dranotix.android.packeges.algolia_search.di

import com.dranotix.android.common_presentation.di.algonomy.AlgonomyComponent
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiModule
import com.dranotix.android.packeges.algolia_search.ui.SearchFragment
import com.dranotix.android.product_common_presentation.di.ProductCommonComponent
import dagger.Component

@Component(
    modules = [SearchModule::class, FeatureTogglesApiModule::class],
    dependencies = [CommonComponent::class, ProductCommonComponent::class, AlgonomyComponent::class]
)
interface SearchComponent {

    fun inject(fragment: SearchFragment)

    @Component.Factory
    interface Factory {
        // All three parent components must be passed here, since the component declares each as a
        // dependency.
        fun create(
            commonComponent: CommonComponent,
            productCommonComponent: ProductCommonComponent,
            algonomyComponent: AlgonomyComponent
        ): SearchComponent
    }
}
