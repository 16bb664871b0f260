/*
 * Wires the Algonomy data path for AlgonomyComponent. A qualified ServiceGenerator is built for
 * the recommendations base URL, it creates the AlgonomyService, and the interface bindings map the
 * repository and grid delegate to their implementations. The HTTP Cache and
 * SimpleRequestRepository come from the CommonComponent dependency.
 */
package com.dranotix.android.common_presentation.di.algonomy

import com.dranotix.android.common_data.repository_impls.AlgonomyRepositoryImpl
import com.dranotix.android.common_domain.repositories.AlgonomyRepository
import com.dranotix.android.common_domain.repositories.SimpleRequestRepository
import com.dranotix.android.common_domain.services.AlgonomyService
import com.dranotix.android.common_domain.usecases.TriggerAlgonomyClickRequestUseCase
import com.dranotix.android.common_presentation.delegates.algonomy.AlgonomyGridDelegate
import com.dranotix.android.common_presentation.delegates.algonomy.AlgonomyGridDelegateImpl
import com.dranotix.android.legacy.data.services.Service
import com.dranotix.android.legacy.data.services.ServiceGenerator
import com.dranotix.android.legacy.data.services.ServiceGeneratorKt
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.Cache

/**
 * This qualifier ties the generator provider to its one consumer below. Without it, the generator
 * would clash with any other unqualified ServiceGenerator binding in the graph.
 */
private const val ALGONOMY_SERVICE_NAME = "algonomy_service_name"

@Module
interface AlgonomyGridModule {

    @Binds
    fun bindAlgonomyRepository(impl: AlgonomyRepositoryImpl): AlgonomyRepository

    @Binds
    fun bindAlgonomyGridDelegate(impl: AlgonomyGridDelegateImpl): AlgonomyGridDelegate

    companion object {

        @Provides
        @Named(ALGONOMY_SERVICE_NAME)
        fun provideAlgonomyServicesGenerator(httpCache: Cache): ServiceGenerator {
            // The base URL comes from the "backend.url" system property when that property is set,
            // else from the fixed host. For example, a property value of X gives
            // "X/rrserver/api/rrPlatform/", so the value must not end in a slash.
            return ServiceGeneratorKt(
                System.getProperty("backend.url")?.let { "$it/rrserver/api/rrPlatform/" } ?: "https://recs.richrelevance.com/rrserver/api/rrPlatform/",
                Service.hybris,
                httpCache,
            )
        }

        @Provides
        fun provideAlgonomyService(@Named(ALGONOMY_SERVICE_NAME) serviceGenerator: ServiceGenerator): AlgonomyService =
            serviceGenerator.create(AlgonomyService::class.java)

        @Provides
        fun provideTriggerAlgonomyClickRequestUseCase(
            simpleRequestRepository: SimpleRequestRepository,
        ) = TriggerAlgonomyClickRequestUseCase(simpleRequestRepository)
    }
}
