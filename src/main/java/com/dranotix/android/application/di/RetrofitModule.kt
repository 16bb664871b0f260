/*
 * Builds the network clients for the shop backend. One OkHttp disk cache of 10 MiB is shared by
 * all of them. The named Hybris ServiceGenerator serves the product, category, Algolia and CMS
 * services, while the log service gets a separate Retrofit client. Providing the generator also
 * replaces the interceptor stored in RequestInterceptors.Hybris, so that side effect happens the
 * first time anything here needs the generator. Every provider is a singleton, so each service
 * interface is created once per component.
 */
package com.dranotix.android.application.di

import android.content.Context
import com.dranotix.android.common_domain.services.AlgoliaService
import com.dranotix.android.common_domain.services.CategoryService
import com.dranotix.android.common_domain.services.LogEntryService
import com.dranotix.android.common_domain.services.ProductService
import com.dranotix.android.legacy.data.services.CMSServices
import com.dranotix.android.legacy.data.services.Service
import com.dranotix.android.legacy.data.services.ServiceGenerator
import com.dranotix.android.legacy.data.services.ServiceGeneratorKt
import com.dranotix.android.legacy.data.services.interceptors.HybrisRequestInterceptor
import com.dranotix.android.legacy.data.services.interceptors.RequestInterceptors
import com.dranotix.android.legacy.domain.maintenance.ResponseHandlerImpl
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The site's REST root; the system property "backend.url" replaces the host, e.g. to run against
 * a local backend, as the legacy ServiceConnector does.
 */
private val hybrisBaseUrl: String
    get() = System.getProperty("backend.url")?.let { "$it/rest/v2/that/" } ?: "https://api-prod.shop.example/rest/v2/that/"

/**
 * A subdirectory of the app's cache directory, which Android may clear when storage runs low.
 */
private const val HTTP_CACHE_DIRECTORY = "http_cache"
/**
 * 10 × 1024 × 1024 = 10,485,760 bytes. OkHttp evicts older entries once the cache grows past this.
 */
private const val HTTP_CACHE_SIZE = 10L * 1024 * 1024

@Module
abstract class RetrofitModule {

    companion object {

        /**
         * A singleton, so the generator and the log client get the same Cache object rather than
         * two caches over one directory.
         */
        @Provides
        @Singleton
        fun provideHttpCache(context: Context): Cache =
            Cache(File(context.cacheDir, HTTP_CACHE_DIRECTORY), HTTP_CACHE_SIZE)

        /**
         * Hands the response handler to the shared Hybris interceptor, so every Hybris and Apigee
         * client built after this reports maintenance and error responses.
         */
        @Provides
        @Singleton
        @Named("HYBRIS_SERVICE_NAME")
        fun provideHybrisServicesGenerator(httpCache: Cache, responseHandler: ResponseHandlerImpl): ServiceGenerator {
            // Set before the generator is constructed. The interceptor is built from the stored
            // version code and the injected handler.
            RequestInterceptors.Hybris.interceptor =
                HybrisRequestInterceptor(RequestInterceptors.versionCode, responseHandler)
            // The base URL is read once, here, so a backend.url property set afterwards does not
            // change this generator.
            return ServiceGeneratorKt(hybrisBaseUrl, Service.hybris, httpCache)
        }

        /**
         * The four services share the singleton generator, and so they share its base URL and
         * cache.
         */
        @Provides
        @Singleton
        fun provideProductService(@Named("HYBRIS_SERVICE_NAME") serviceGenerator: ServiceGenerator): ProductService =
            serviceGenerator.create(ProductService::class.java)

        @Provides
        @Singleton
        fun provideCategoryService(@Named("HYBRIS_SERVICE_NAME") serviceGenerator: ServiceGenerator): CategoryService =
            serviceGenerator.create(CategoryService::class.java)

        @Provides
        @Singleton
        fun provideAlgoliaService(@Named("HYBRIS_SERVICE_NAME") serviceGenerator: ServiceGenerator): AlgoliaService =
            serviceGenerator.create(AlgoliaService::class.java)

        @Provides
        @Singleton
        fun provideCMSService(@Named("HYBRIS_SERVICE_NAME") serviceGenerator: ServiceGenerator): CMSServices =
            serviceGenerator.create(CMSServices::class.java)

        /**
         * Its own client without the response handler: a failed log request must not be handed to
         * the error handler, which would log it again.
         */
        @Provides
        @Singleton
        fun provideLogEntryService(httpCache: Cache): LogEntryService =
            Retrofit.Builder()
                .baseUrl(hybrisBaseUrl)
                .client(
                    OkHttpClient.Builder()
                        .addInterceptor(HybrisRequestInterceptor(RequestInterceptors.versionCode))
                        .cache(httpCache)
                        .build()
                )
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(LogEntryService::class.java)
    }
}
