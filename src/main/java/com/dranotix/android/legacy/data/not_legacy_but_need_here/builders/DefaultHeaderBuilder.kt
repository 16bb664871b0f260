/*
 * Collects HTTP request headers in one mutable map. create() clears it, the add methods merge
 * entries into it, and build() returns that same map rather than a copy. The map keeps its entries
 * between builds, so a request should begin with create().
 */
package com.dranotix.android.legacy.data.not_legacy_but_need_here.builders

import com.dranotix.android.legacy.data.user.UserServices
import com.dranotix.android.legacy.domain.builders.HeaderBuilder

class DefaultHeaderBuilder() : HeaderBuilder {
    private val headers = mutableMapOf<String, String>()
    override fun create(): HeaderBuilder {
        headers.clear()
        return this
    }

    override suspend fun addGeneralInfo(versionCode: String): HeaderBuilder {
        // A key that is already present is overwritten, so calling this after addXAppIdInfo keeps
        // only the latest x-app-id value.
        headers += mapOf(
            "x-app-id" to "Android_${versionCode}",
            "Accept-Language" to "en-US,en;q=0.5",
            "Accept" to "application/json, text/plain, */*",
        )

        return this
    }

    override fun addXAppIdInfo(versionCode: String): HeaderBuilder {
        headers += mapOf("x-app-id" to "Android_${versionCode}")

        return this
    }

    override suspend fun addAuthorization(): HeaderBuilder {
        val authorization = UserServices.getAuthorization()

        // When there is no authorization value, no Authorization header is added and any earlier
        // one stays in place.
        authorization?.let {
            headers.put("Authorization", it)
        }

        return this
    }

    override fun build(): Map<String, String> {
        return headers
    }
}
