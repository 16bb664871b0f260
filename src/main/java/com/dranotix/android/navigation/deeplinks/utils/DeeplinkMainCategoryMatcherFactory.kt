/*
 * Builds one category matcher per deeplink string from the shared, lazily compiled category
 * pattern.
 */
package com.dranotix.android.navigation.deeplinks.utils

class DeeplinkMainCategoryMatcherFactory {

    fun build(deeplink: String): DeeplinkMainCategoryMatcher {
        return regexDeeplinkCategory.matcher(deeplink).let(::DeeplinkMainCategoryMatcher)
    }
}
