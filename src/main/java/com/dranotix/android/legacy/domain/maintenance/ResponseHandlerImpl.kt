/*
 * Sorts an OkHttp response by outcome. On success it logs whether the response came from cache or
 * network and clears the maintenance flag. On failure it sets the flag only for a 503 and forwards
 * the response to the optional ErrorHandler. Flag writes run in GlobalScope IO coroutines, so they
 * finish after handleResponse returns and their exceptions are dropped.
 */
package com.dranotix.android.legacy.domain.maintenance

import com.dranotix.android.library.logging.mafLogInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Response

class ResponseHandlerImpl @Inject constructor(
    private val maintenanceRepository: MaintenanceRepository,
    private val errorHandler: ErrorHandler? = null
) : ResponseHandler {

    override fun handleResponse(response: Response) {
        if (response.isSuccessful) {
            TAG.mafLogInfo("is_from_cache: ${response.cacheResponse != null} query: ${response.request.url}")
            TAG.mafLogInfo("is_from_network: ${response.networkResponse != null} query: ${response.request.url}")
            setMaintenance(false)
        } else {
            // For example, a 404 stores false and a 503 stores true.
            setMaintenance(response.code == MAINTENANCE_RESPONSE_CODE)
            logErrorEntry(response)
        }
    }

    private fun logErrorEntry(response: Response) {
        errorHandler?.handleErrorResponse(response)
    }

    private fun setMaintenance(isMaintenance: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                maintenanceRepository.setMaintenance(isMaintenance)
            }
        }
    }
}

const val MAINTENANCE_RESPONSE_CODE = 503
private const val TAG = "hybris_request_handler"
