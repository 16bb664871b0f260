/*
 * Performs a bare GET to a URL and returns only its HTTP status code, with the connection wrapped
 * for Firebase Performance monitoring.
 */
package com.dranotix.android.common_data.repository_impls

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.dranotix.android.common_domain.repositories.SimpleRequestRepository
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject

/**
 * Connect timeout in milliseconds; the read timeout keeps its default.
 */
private const val CHECK_REQUEST_TIMEOUT = 5000

/**
 * Repository, responsible for executing simple http requests
 */
class SimpleRequestRepositoryImpl @Inject constructor() : SimpleRequestRepository {

    override suspend fun executeGetRequest(requestUrl: String): Int {
        val url = URL(requestUrl)
        val connection = (FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection).also { connection ->
            connection.connectTimeout = CHECK_REQUEST_TIMEOUT
        }

        // Reading responseCode sends the request; an IOException propagates to the caller, and
        // disconnect runs either way.
        return try {
            connection.responseCode
        } finally {
            connection.disconnect()
        }
    }
}
