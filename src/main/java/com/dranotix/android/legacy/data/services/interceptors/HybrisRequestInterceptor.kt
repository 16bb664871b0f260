/*
 * Adds default headers to each outgoing OkHttp request, sends it on, then hands the response to an
 * optional handler and logs it. The general-info headers, built from versionCode, and the
 * authorization headers are built inside runBlocking, so the network thread waits for them.
 * addHeader appends, so a header name already on the request gains a second value rather than
 * being replaced.
 */
package com.dranotix.android.legacy.data.services.interceptors

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dranotix.android.legacy.data.not_legacy_but_need_here.builders.DefaultHeaderBuilder
import com.dranotix.android.legacy.domain.maintenance.ResponseHandler
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class HybrisRequestInterceptor(private val versionCode: String,
                               private val responseHandler: ResponseHandler? = null
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.request().newBuilder().also { builder ->
        runBlocking {
            DefaultHeaderBuilder().create()
                    .addGeneralInfo(versionCode)
                    .addAuthorization()
                    .build().run {
                        forEach {
                            builder.addHeader(it.key, it.value)
                        }
                    }
        }
    }.run {
        chain.proceed(build()).also { response ->
            responseHandler?.run {
                handleResponse(response)
            }
            externalLogs(response)
        }
    }

    /**
     * runCatching wraps the Crashlytics call, so an exception from logging is returned as a failed
     * Result and never aborts the response.
     */
    private fun externalLogs(response: Response): Result<Unit> = runCatching {
        FirebaseCrashlytics.getInstance().log("${response.request.method} ${response.request.url}")
    }
}
