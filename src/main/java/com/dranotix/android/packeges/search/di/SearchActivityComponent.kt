/*
 * Builds the search activity's Dagger graph from the CommonComponent and AlgonomyComponent
 * dependencies plus SearchActivityModule and the feature-toggle bindings. The factory needs both
 * dependency components before inject can fill SearchActivity's fields.
 */
package com.dranotix.android.packeges.search.di

import com.dranotix.android.common_presentation.di.algonomy.AlgonomyComponent
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiModule
import com.dranotix.android.packeges.search.ui.activities.SearchActivity
import dagger.Component

@Component(
    dependencies = [CommonComponent::class,
        AlgonomyComponent::class],
    modules = [SearchActivityModule::class,FeatureTogglesApiModule::class]
)
interface SearchActivityComponent {
@Component.Factory
interface Factory {

    fun create(commonComponent: CommonComponent,algonomyComponent: AlgonomyComponent): SearchActivityComponent
}

    fun inject(activity:SearchActivity)
}
