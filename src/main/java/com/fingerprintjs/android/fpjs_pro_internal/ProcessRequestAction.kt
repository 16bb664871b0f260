/*
 * Runs one request with the client held in RequestHolder: it collects data from the client's data
 * source, builds and performs the request, and reports the outcome through onSuccess or onError.
 * Results pass through a nested Outcome, where the inner layer carries service-side errors and the
 * outer layer carries thrown exceptions, which become UnknownError before flattening. When the
 * holder has no client, the stored throwable and its stack trace are packed into an UnknownError
 * description instead. Network and response errors are also logged under the FingerprintJS tag
 * before they are returned.
 */
package com.fingerprintjs.android.fpjs_pro_internal

import android.util.Log
import com.fingerprintjs.android.fpjs_pro.Error
import com.fingerprintjs.android.fpjs_pro.FingerprintJSProResponse
import com.fingerprintjs.android.fpjs_pro.NetworkError
import com.fingerprintjs.android.fpjs_pro.UnknownError

internal class ProcessRequestAction(
    private val holder: RequestHolder,
    private val params: Map<String, String>,
    private val endpoint: String,
    private val onSuccess: (FingerprintJSProResponse) -> Unit,
    private val onError: (Error) -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (val clientResult = holder.fingerprintClient) {
            is Success -> {
                val fingerprintClient = clientResult.value
                val requestResult: Outcome<Outcome<FingerprintJSProResponse, Error>, Throwable> = try {
                    val collectedData = fingerprintClient.dataSource.collect()
                    val requestPerformer = fingerprintClient.requestPerformer
                    val requestBuilder = fingerprintClient.requestBuilder
                    // The builder comes from the client and is changed here, so the collected data
                    // must be set before build() is called.
                    requestBuilder.collectedData = collectedData
                    val result = requestPerformer.perform(requestBuilder.build(), params, endpoint)
                    // A null raw response counts as a network failure, whatever the error field
                    // holds.
                    val responseResult: Outcome<FingerprintJSProResponse, Error> = if (result.rawResponse == null) {
                        val error = NetworkError()
                        val message = "Error: ${error.description} Request ID: ${error.requestId}"
                        "${FingerprintClient::class.java.canonicalName}: $message".split(*charArrayOf()).forEach {
                            Log.e("FingerprintJS", it)
                        }
                        Failure(error)
                    } else {
                        val error = result.error
                        val response = result.response
                        if (error == null && response != null) {
                            Success(response)
                        } else {
                            // If there is no error and also no body, UnknownError stands in; a
                            // present error wins even when a body came back.
                            val reportedError = error ?: UnknownError()
                            val message = "Error: ${reportedError.description} Request ID: ${reportedError.requestId}"
                            "${FingerprintClient::class.java.canonicalName}: $message".split(*charArrayOf()).forEach {
                                Log.e("FingerprintJS", it)
                            }
                            Failure(reportedError)
                        }
                    }
                    Success(responseResult)
                } catch (e: Throwable) {
                    Failure(e)
                }
                val mappedResult = when (requestResult) {
                    is Success -> requestResult
                    is Failure -> Failure(UnknownError(description = requestResult.error.toString()))
                }
                when (val result = mappedResult.flatten()) {
                    is Success -> onSuccess(result.value)
                    is Failure -> onError(result.error)
                }
            }
            is Failure -> {
                val throwable = clientResult.error
                val builder = StringBuilder("Internal unexpected error occurred. Please contact support.\n")
                builder.append(throwable.toString()).append('\n')
                // Reading the stack trace is wrapped so that a failure there leaves only the
                // message line, followed by an empty trace.
                val stackTrace = runCatching { throwable.stackTrace }.toOutcome().getOrDefault(null)
                builder.append(
                    (stackTrace ?: emptyArray()).filterNotNull().joinToString(separator = "\n") { it.toString() }
                ).append('\n')
                onError(UnknownError(description = builder.toString()))
            }
        }
    }
}
