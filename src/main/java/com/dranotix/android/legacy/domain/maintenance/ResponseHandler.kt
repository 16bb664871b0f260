/*
 * Declares a single entry point that receives an OkHttp Response for processing.
 */
package com.dranotix.android.legacy.domain.maintenance

import okhttp3.Response

interface ResponseHandler {
    fun handleResponse(response: Response)
}
