/*
 * Declares a fluent builder whose chained calls, some of them suspending, add header entries that
 * build returns as a string map.
 */
package com.dranotix.android.legacy.domain.builders

interface HeaderBuilder {

    fun create(): HeaderBuilder
    suspend fun addAuthorization(): HeaderBuilder
    suspend fun addGeneralInfo(versionCode: String): HeaderBuilder
    fun addXAppIdInfo(versionCode: String): HeaderBuilder
    fun build(): Map<String, String>

}
