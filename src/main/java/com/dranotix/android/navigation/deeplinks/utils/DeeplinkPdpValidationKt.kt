package com.dranotix.android.navigation.deeplinks.utils

import java.util.regex.Pattern

private const val REGEX_DEEPLINK_PDP =
    "(?:https?://)?(?:www\\.)?$THAT_ADJUST_REGEX([a-z]{2}-[a-z]{2}\\/)?(p|product)\\/(.*/)*([a-zA-Z0-9-_]+)(\\?.*)?$"
private val regexDeeplinkPdp by lazy {
    Pattern.compile(REGEX_DEEPLINK_PDP)
}
fun createDeeplinkPdpMatcher(deeplink: String): DeeplinkPdpMatcher {
    return regexDeeplinkPdp.matcher(deeplink).let(::DeeplinkPdpMatcher)
}
