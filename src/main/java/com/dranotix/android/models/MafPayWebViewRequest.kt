/*
 * Holds a URL together with a map of header names to values.
 */
package com.dranotix.android.models

data class MafPayWebViewRequest(
    val url: String,
    val headers: Map<String, String>
)
