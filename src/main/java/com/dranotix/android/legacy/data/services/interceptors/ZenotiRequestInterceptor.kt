/*
 * Adds only the default authorization headers to each outgoing OkHttp request, building them
 * inside runBlocking so the calling network thread waits, then proceeds with the rebuilt request.
 */
package com.dranotix.android.legacy.data.services.interceptors

import com.dranotix.android.legacy.data.not_legacy_but_need_here.builders.DefaultHeaderBuilder
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class ZenotiRequestInterceptor : Interceptor {
    @Throws(OutOfMemoryError::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        with(request.newBuilder()) {
            runBlocking {
                DefaultHeaderBuilder().create()
                        .addAuthorization()
                        .build().run {
                            forEach {
                                addHeader(it.key, it.value)
                            }
                        }
            }
            // Inside with, addHeader above and method here act on the same new builder, so the
            // request sent keeps the original method and body plus the added headers.
            return chain.proceed(method(request.method, request.body).build())
        }
    }
}
