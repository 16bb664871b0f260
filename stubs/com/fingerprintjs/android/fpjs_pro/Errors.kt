// Stand-in for the fingerprint SDK the project vendors two files of (com.fingerprintjs.android.fpjs_pro),
// which no registry here serves: its public response and errors, written from those two files.
package com.fingerprintjs.android.fpjs_pro

private const val NO_REQUEST_ID = "n/a"

open class Error(
    val requestId: String = NO_REQUEST_ID,
    val description: String? = null,
)

class NetworkError(requestId: String = NO_REQUEST_ID, description: String? = "Network error") :
    Error(requestId, description)

class UnknownError(requestId: String = NO_REQUEST_ID, description: String? = "Unknown error") :
    Error(requestId, description)

class FingerprintJSProResponse(val requestId: String, val visitorId: String)
