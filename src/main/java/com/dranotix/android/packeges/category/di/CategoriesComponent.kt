/*
 * Dagger component that injects CategoriesFragment, taking its bindings from a CommonComponent
 * passed to Factory.create and from FeatureTogglesApiModule; callers must build it through the
 * factory before calling inject.
 */
package com.dranotix.android.packeges.category.di

import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiModule
import com.dranotix.android.packeges.category.CategoriesFragment

import dagger.Component

@Component(
    dependencies = [
        CommonComponent::class,
    ],
    modules = [
        FeatureTogglesApiModule::class,
    ],
)
interface CategoriesComponent {
    fun inject(fragment: CategoriesFragment)

    @Component.Factory
    interface Factory {
        fun create(
            commonComponent: CommonComponent,
        ): CategoriesComponent
    }
}
