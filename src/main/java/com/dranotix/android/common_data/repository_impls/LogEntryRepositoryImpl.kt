package com.dranotix.android.common_data.repository_impls

import com.dranotix.android.common_domain.entities.LogEntryBody
import com.dranotix.android.common_domain.repositories.LogEntryRepository
import com.dranotix.android.common_domain.services.LogEntryService
import javax.inject.Inject

/**
 * Logs repository implementation, which has functionality of sending logs
 * to the backend
 */
class LogEntryRepositoryImpl @Inject constructor(
    private val logEntryService: LogEntryService
) : LogEntryRepository {

    /**
     * Sends the body as is and returns nothing. Any failure from the service propagates to the
     * caller.
     */
    override suspend fun logEntry(logEntryBody: LogEntryBody) {
        logEntryService.logEntry(logEntryBody)
    }
}
