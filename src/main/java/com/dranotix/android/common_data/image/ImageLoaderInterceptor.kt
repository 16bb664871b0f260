/*
 * Rewrites every Coil image request before it loads. Relative string paths get the backend base
 * URL, and app identification headers built from the version code are attached.
 */
package com.dranotix.android.common_data.image

import coil.intercept.Interceptor
import coil.request.ImageRequest
import coil.request.ImageResult
import com.dranotix.android.legacy.data.not_legacy_but_need_here.builders.DefaultHeaderBuilder
import okhttp3.Headers.Companion.toHeaders

class ImageLoaderInterceptor(private val versionCode: String) : Interceptor {

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val request = chain.request

        //some endpoints provide only a partial url (w/o host). So let's complete it here, via interceptor
        val imageUrl = getCompleteImageUrl(request.data, "${System.getProperty("backend.url") ?: "https://api-prod.store.example"}/")
        val headers = DefaultHeaderBuilder().addXAppIdInfo(versionCode).build().toHeaders()
        val requestWithHeaders = request.newBuilder()
            .data(imageUrl)
            .headers(headers)
            .build()
        return chain.proceed(requestWithHeaders)
    }

    /**
     * Only String data not starting with http is prefixed, e.g. "img/a.png" becomes the
     * backend.url property (or the fallback) plus "/img/a.png". Absolute URLs and non-String data
     * such as a Uri or File pass through unchanged.
     */
    private fun getCompleteImageUrl(imagePath: Any, baseUrl: String): Any {
        return if (imagePath is String && !imagePath.startsWith("http")) {
            baseUrl + imagePath
        } else {
            imagePath
        }
    }

}
