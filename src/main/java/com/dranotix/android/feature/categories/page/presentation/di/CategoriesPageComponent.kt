/*
 * Builds the Dagger graph for the categories page under FeatureScope. It takes a CommonComponent
 * through its factory, adds the CMS, categories-page and categories-page data modules, and injects
 * a CategoriesPageFragment.
 */
package com.dranotix.android.feature.categories.page.presentation.di

import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.common_presentation.di.scopes.FeatureScope
import com.dranotix.android.feature.categories.page.data.di.CategoryPageFeatureDataModule
import com.dranotix.android.feature.categories.page.presentation.CategoriesPageFragment
import com.dranotix.android.feature.cms.data.di.CmsFeatureDataModule
import dagger.Component

@FeatureScope
@Component(
    dependencies = [CommonComponent::class],
    modules = [
        CmsFeatureDataModule::class,
        CategoriesPageFeatureModule::class,
        CategoryPageFeatureDataModule::class
    ]
)
interface CategoriesPageComponent {

    fun inject(categoriesPageFragment: CategoriesPageFragment)

    @Component.Factory
    interface Factory {
        // The CommonComponent must already exist, because bindings from it are reachable here only
        // through the instance passed in.
        fun create(commonComponent: CommonComponent): CategoriesPageComponent
    }
}
