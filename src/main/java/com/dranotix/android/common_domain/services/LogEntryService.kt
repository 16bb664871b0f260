/*
 * Sends a LogEntryBody as the POST body in one suspend call that returns nothing.
 */
package com.dranotix.android.common_domain.services

import com.dranotix.android.common_domain.entities.LogEntryBody
import retrofit2.http.Body
import retrofit2.http.POST

interface LogEntryService {

    @POST("log-entry")
    suspend fun logEntry(@Body logEntryBody: LogEntryBody)
}
