/*
 * Declares a single handler that receives an OkHttp Response to act on.
 */
package com.dranotix.android.legacy.domain.maintenance

import okhttp3.Response

interface ErrorHandler {

    fun handleErrorResponse(response: Response)

}
