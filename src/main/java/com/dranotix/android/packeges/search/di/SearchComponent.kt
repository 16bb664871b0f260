/*
 * Builds SearchFragment's Dagger graph from the CommonComponent and ProductCommonComponent
 * dependencies, with SearchModule and the feature-toggle bindings. Callers pass both components to
 * the factory and then call inject on the fragment.
 */
package com.dranotix.android.packeges.search.di

import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiModule
import com.dranotix.android.packeges.search.ui.fragments.SearchFragment
import com.dranotix.android.product_common_presentation.di.ProductCommonComponent
import dagger.Component

@Component(
    dependencies = [CommonComponent::class,
        ProductCommonComponent::class],
    modules = [SearchModule::class,FeatureTogglesApiModule::class]
)
interface SearchComponent {
@Component.Factory
interface Factory {

    fun create(commonComponent: CommonComponent, productCommonComponent: ProductCommonComponent): SearchComponent
}

    fun inject(fragment:SearchFragment)
}
