/*
 * Wraps a Matcher and exposes its second-to-last group as the category code.
 */
package com.dranotix.android.navigation.deeplinks.utils

import java.util.regex.Matcher

class DeeplinkMainCategoryMatcher(private val matcher: Matcher) {

    val isValid: Boolean
        get() = matcher.matches()

    val categoryCode: String
        get() = if (matcher.matches()) {
            matcher.group(matcher.groupCount() - 1)!!
        } else {
            ""
        }
}
