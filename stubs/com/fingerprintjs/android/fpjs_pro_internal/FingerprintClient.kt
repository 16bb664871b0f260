// Stand-in for the fingerprint SDK the project vendors two files of (fpjs_pro_internal), which no
// registry here serves. The client collects no device data and sends no request: every request
// answers with no raw response, which the vendored code reports as a network error.
package com.fingerprintjs.android.fpjs_pro_internal

import com.fingerprintjs.android.fpjs_pro.Error
import com.fingerprintjs.android.fpjs_pro.FingerprintJSProResponse

internal class FingerprintClient(
    val dataSource: DataSource = DataSource(),
    val requestBuilder: RequestBuilder = RequestBuilder(),
    val requestPerformer: RequestPerformer = RequestPerformer(),
)

internal class DataSource {
    fun collect(): Map<String, String> = emptyMap()
}

internal class Request(val collectedData: Map<String, String>)

internal class RequestBuilder {
    var collectedData: Map<String, String> = emptyMap()

    fun build() = Request(collectedData)
}

internal class RequestResult(
    val rawResponse: String?,
    val error: Error?,
    val response: FingerprintJSProResponse?,
)

internal class RequestPerformer {
    fun perform(request: Request, params: Map<String, String>, endpoint: String) = RequestResult(null, null, null)
}

internal class RequestHolder(
    val fingerprintClient: Outcome<FingerprintClient, Throwable> = Success(FingerprintClient()),
)
