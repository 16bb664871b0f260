/*
 * Dagger module that binds three product-list domain repository interfaces to their
 * implementations, so injecting an interface supplies the matching class. Each @Binds method needs
 * its implementation to be constructible by Dagger, as ProductListRepositoryImpl is through its
 * @Inject constructor.
 */
package com.dranotix.android.feature.product.list.data.di

import com.dranotix.android.feature.product.list.data.AlgoliaProductListRepositoryImpl
import com.dranotix.android.feature.product.list.data.ProductListRepositoryImpl
import com.dranotix.android.feature.product.list.data.ProductPreparationRepositoryImpl
import com.dranotix.android.feature.product.list.domain.repository.AlgoliaProductListRepository
import com.dranotix.android.feature.product.list.domain.repository.ProductListRepository
import com.dranotix.android.feature.product.list.domain.repository.ProductPreparationRepository

import dagger.Binds
import dagger.Module

@Module
internal abstract class ProductListFeatureDataModule {

    @Binds
    internal abstract fun bindProductListRepository(impl: ProductListRepositoryImpl): ProductListRepository

    /**
     * The method name stands as written; the binding is for AlgoliaProductListRepository.
     */
    @Binds
    internal abstract fun bindAlgoliaSortingConfigRepository(impl: AlgoliaProductListRepositoryImpl): AlgoliaProductListRepository

    @Binds
    internal abstract fun bindProductPreparationRepository(impl: ProductPreparationRepositoryImpl): ProductPreparationRepository
}
