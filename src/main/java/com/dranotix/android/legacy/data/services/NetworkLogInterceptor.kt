/*
 * Sends each outgoing request's URL, then its header names, to mafLogInfo (with outer as receiver
 * and the Network fingerprint), then forwards the request unchanged.
 */
package com.dranotix.android.legacy.data.services

import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import okhttp3.Interceptor
import okhttp3.Response

class NetworkLogInterceptor(private val outer: ServiceGeneratorKt) : Interceptor {
	override fun intercept(chain: Interceptor.Chain): Response {
		val request = chain.request()
		outer.mafLogInfo(request.url.toString(), fingerprint = LogFingerprint.Network)
		// Only header names are logged, values may carry credentials
		outer.mafLogInfo(request.headers.names().toString(), fingerprint = LogFingerprint.Network)
		// Nothing is altered before proceeding, so logging never changes what goes out.
		return chain.proceed(request)
	}
}
