/*
 * Shared regex fragment for the web host or the custom-scheme prefix, plus a trailing slash.
 */
package com.dranotix.android.navigation.deeplinks.utils

internal const val THAT_ADJUST_REGEX: String = "(?:thatconceptstore\\.com|thatapp:/)/"
