/*
 * Reacts to an OkHttp response. A 503 code triggers maintenance navigation on the main dispatcher,
 * and each response is passed to an optional logging use case on the IO dispatcher. Both run as
 * fire-and-forget GlobalScope coroutines, so the method returns before either finishes.
 */
package com.dranotix.android.legacy.domain.maintenance

import com.dranotix.android.legacy.domain.useCases.LogEntryUseCase
import com.dranotix.android.library.logging.mafLogInfo
import com.dranotix.android.navigation.maintenance.MaintenanceNavigator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Response

class ErrorHandlerImpl @Inject constructor(
    private val maintenanceNavigator: MaintenanceNavigator,
    private val logEntry: LogEntryUseCase? = null
) : ErrorHandler {

    override fun handleErrorResponse(response: Response) {
        if (response.code == MAINTENANCE_RESPONSE_CODE) {
            GlobalScope.launch(Dispatchers.Main) {
                runCatching {
                    maintenanceNavigator.navigateToMaintenance()
                }
            }
        }
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                // Nothing is logged when logEntry is null, and a thrown failure is written to the
                // info log instead.
                logEntry?.invoke(response.message, response.request.url.toString(), response.request.method, response.code.toString())
            }.onFailure {
                TAG.mafLogInfo(it.localizedMessage)
            }
        }
    }
}

private const val TAG = "error_handler"
