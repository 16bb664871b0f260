/*
 * Wraps a Matcher and exposes its second-to-last group as the product code.
 */
package com.dranotix.android.navigation.deeplinks.utils

import java.util.regex.Matcher

class DeeplinkPdpMatcher(private val matcher: Matcher) {

    val isValid: Boolean
        get() = matcher.matches()

    val productCode: String
        get() = if (matcher.matches()) {
            // With the PDP pattern, groupCount is 5, so this is group 4, the final path segment.
            matcher.group(matcher.groupCount() - 1)!!
        } else {
            ""
        }
}
