/*
 * Matches category listing deeplinks, with or without scheme, www prefix or a two-letter locale
 * segment, and wraps the matcher for a given string in DeeplinkPlpMatcher.
 */
package com.dranotix.android.navigation.deeplinks.utils

import java.util.regex.Pattern

private const val REGEX_DEEPLINK_PLP = "(?:https?://)?(?:www\\.)?(?:retailhub\\.example|thatapp:/)/([a-z]{2}-[a-z]{2}/)?(c|category)/(.*/)*([a-zA-Z0-9-_]+)(\\?.*)?$"

private val regexDeeplinkPlp: Pattern by lazy {
    Pattern.compile(REGEX_DEEPLINK_PLP)
}

fun createDeeplinkPlpMatcher(deeplink: String) = regexDeeplinkPlp.matcher(deeplink).run(::DeeplinkPlpMatcher)
