/*
 * Dagger module for the size guide data layer: requests for SizeGuideRepository receive
 * SizeGuideRepositoryImpl, and SizeGuideService is created from the ServiceGenerator qualified as
 * HYBRIS_SERVICE_NAME.
 */
package com.dranotix.android.feature.product.size.guide.data.di

import com.dranotix.android.feature.product.size.guide.data.SizeGuideRepositoryImpl
import com.dranotix.android.feature.product.size.guide.data.SizeGuideService
import com.dranotix.android.feature.product.size.guide.domain.repositories.SizeGuideRepository
import com.dranotix.android.legacy.data.services.ServiceGenerator
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
abstract class SizeGuideDataModule {

    @Binds
    internal abstract fun bindSizeGuideRepository(
        repository: SizeGuideRepositoryImpl
    ): SizeGuideRepository

    /**
     * The provider method sits in the companion object because Dagger cannot create an abstract
     * module to call its instance methods.
     */
    companion object {

        @Provides
        fun provideSizeGuideService(@Named("HYBRIS_SERVICE_NAME") serviceGenerator: ServiceGenerator): SizeGuideService {
            return serviceGenerator.create(SizeGuideService::class.java)
        }
    }
}
