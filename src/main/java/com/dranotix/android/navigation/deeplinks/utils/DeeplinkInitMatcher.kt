/*
 * Wraps a Matcher. isValid runs matches(), and page needs that to succeed first, because page
 * reads the last capture group.
 */
package com.dranotix.android.navigation.deeplinks.utils

import java.util.regex.Matcher

class DeeplinkInitMatcher(private val matcher: Matcher) {

    val isValid: Boolean
        get() = matcher.matches()

    val page: String
        get() = matcher.group(matcher.groupCount())!! // page
}
