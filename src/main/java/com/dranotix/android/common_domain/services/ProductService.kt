/*
 * Declares one suspend Retrofit GET that returns a ProductSearchPage of search results.
 */
package com.dranotix.android.common_domain.services

import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage
import retrofit2.http.GET
import retrofit2.http.Query

interface ProductService {

    /**
     * The query value is marked encoded, so Retrofit inserts it as given and the caller must
     * URL-encode it first. The null-default context, sort and paging arguments are omitted when
     * left unset.
     */
    @GET("products/search")
    suspend fun getProducts(
        @Query("fields") fields: String,
        @Query(value = "query", encoded = true) query: String,
        @Query("searchQueryContext") searchQueryContext: String? = null,
        @Query("sort") sort: String? = null,
        @Query("currentPage") currentPage: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("lang") language: String,
        @Query("curr") curr: String,
    ): ProductSearchPage
}
