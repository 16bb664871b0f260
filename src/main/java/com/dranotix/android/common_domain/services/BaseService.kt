/*
 * Declares one suspend Retrofit GET that loads a base site's configuration, with baseSiteId placed
 * in the path and fields sent as a required query value.
 */
package com.dranotix.android.common_domain.services

import com.dranotix.android.common_domain.entities.BaseConfigurationResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BaseService {

    @GET("basesites/{baseSiteId}")
    suspend fun getBaseConfigurations(
        @Path("baseSiteId") baseSiteId: String,
        @Query("fields") fields: String
    ): BaseConfigurationResponse
}
