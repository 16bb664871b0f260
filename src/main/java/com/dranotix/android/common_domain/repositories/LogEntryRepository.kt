/*
 * Declares one suspend call that sends a log entry body and returns nothing.
 */
package com.dranotix.android.common_domain.repositories

import com.dranotix.android.common_domain.entities.LogEntryBody

interface LogEntryRepository {
    suspend fun logEntry(logEntryBody: LogEntryBody)
}
