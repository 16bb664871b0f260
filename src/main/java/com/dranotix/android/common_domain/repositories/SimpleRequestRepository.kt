/*
 * Declares one suspend GET request for a URL that returns an Int.
 */
package com.dranotix.android.common_domain.repositories

interface SimpleRequestRepository {
    suspend fun executeGetRequest(
        requestUrl: String
    ): Int
}
