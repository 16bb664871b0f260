/*
 * Dagger module that binds the category repository interface to its implementation for this
 * feature.
 */
package com.dranotix.android.feature.categories.page.data.di

import com.dranotix.android.feature.categories.page.data.CategoryRepositoryImpl
import com.dranotix.android.feature.categories.page.domain.repository.CategoryRepository

import dagger.Binds
import dagger.Module

@Module
internal abstract class CategoryPageFeatureDataModule {

    @Binds
    internal abstract fun bindCategoryRepository(impl: CategoryRepositoryImpl): CategoryRepository

}
