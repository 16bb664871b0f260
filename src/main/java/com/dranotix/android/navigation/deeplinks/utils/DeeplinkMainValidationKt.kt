package com.dranotix.android.navigation.deeplinks.utils

import java.util.regex.Pattern

private const val REGEX_DEEPLINK_INIT =
    "(?:https?://)?(?:www\\.)?$THAT_ADJUST_REGEX(that_concept_app/)?([a-z]{2}-[a-z]{2}\\/)?parameters\\/?\\?page=([^&]+)$"
private val regexDeeplinkInit by lazy {
    Pattern.compile(REGEX_DEEPLINK_INIT)
}

fun createDeeplinkInitMatcher(deeplink: String): DeeplinkInitMatcher {
    return regexDeeplinkInit.matcher(deeplink).let(::DeeplinkInitMatcher)
}
