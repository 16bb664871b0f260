/*
 * Declares two suspend Retrofit GETs that fetch facet translations and sorting configuration as
 * lists. Each sends a customLang query, which Kotlin fills with "en" when the caller omits it.
 */
package com.dranotix.android.common_domain.services

import com.dranotix.android.common.domain.entities.feature.algolia.AlgoliaFilteringOptionResponse
import com.dranotix.android.common.domain.entities.feature.algolia.AlgoliaSortingOptionResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface AlgoliaService {

    @GET("algolia/facets/translations")
    suspend fun getAlgoliaFacets(
        @Query("customLang") customLang: String = "en",
    ): ArrayList<AlgoliaFilteringOptionResponse>

    @GET("algolia/sorting/config")
    suspend fun getAlgoliaSortingConfig(
        @Query("customLang") customLang: String = "en",
    ): ArrayList<AlgoliaSortingOptionResponse>
}
