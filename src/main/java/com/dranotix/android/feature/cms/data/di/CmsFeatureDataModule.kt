/*
 * Dagger module that binds the CacheCategoryRepository interface to CacheCategoryRepositoryImpl,
 * so anything injecting the interface receives the implementation.
 */
package com.dranotix.android.feature.cms.data.di

import com.dranotix.android.feature.cms.data.CacheCategoryRepositoryImpl
import com.dranotix.android.feature.cms.domain.repository.CacheCategoryRepository
import dagger.Binds
import dagger.Module

@Module
abstract class CmsFeatureDataModule {

    @Binds
    internal abstract fun bindCacheCategoryRepository(impl: CacheCategoryRepositoryImpl): CacheCategoryRepository

}
