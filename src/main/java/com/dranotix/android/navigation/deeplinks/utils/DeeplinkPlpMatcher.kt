/*
 * Wraps a Matcher and exposes its second-to-last group as the category.
 */
package com.dranotix.android.navigation.deeplinks.utils

import java.util.regex.Matcher

class DeeplinkPlpMatcher(private val matcher: Matcher) {

    val isValid: Boolean
        get() = matcher.matches()

    val category: String
        get() = if (matcher.matches()) {
            // Falls back to empty when that optional group took no part in the match.
            matcher.group(matcher.groupCount() - 1) ?: ""
        } else {
            ""
        }
}
