/*
 * Defines the category pattern: optional scheme and www, the site prefix, an optional locale, a
 * single path segment, and an optional query. It is compiled on first use.
 */
package com.dranotix.android.navigation.deeplinks.utils

import java.util.regex.Pattern

private const val REGEX_DEEPLINK_CATEGORY = "(?:https?://)?(?:www\\.)?$THAT_ADJUST_REGEX([a-z]{2}-[a-z]{2}\\/)?([a-zA-Z0-9-_]+)(\\?.*)?$"
internal val regexDeeplinkCategory: Pattern by lazy { Pattern.compile(REGEX_DEEPLINK_CATEGORY) }
