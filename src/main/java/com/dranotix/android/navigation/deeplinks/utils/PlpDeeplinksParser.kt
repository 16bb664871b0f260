/*
 * Pulls listing filters out of deeplink strings: the raw query parameter, category codes, brand
 * codes or names, and a gender value. The functions hold no state, and each parses its own input.
 * Gender taken from query text is kept only when it is empty, women, home or lifestyle. Gender
 * from a category code comes from a gender path segment or else from a hyphen-separated token.
 */
package com.dranotix.android.navigation.deeplinks.utils

import android.net.Uri
import com.braze.ui.support.getQueryParameters

private const val QUERY_KEY = "query"
private const val CATEGORY_KEY = "category"
private const val ALL_CATEGORIES_KEY = "allCategories"
private const val GENDER_KEY = "gender"
private const val BRANDS_KEY = "brands"
private const val FACET_VALUE_DELIMITER = "||"
private const val FACET_DELIMITER = ':'

fun getPlpDeeplinkRequestQuery(uri: String) =
    Uri.parse(uri).getQueryParameters()[QUERY_KEY]

/**
 * Takes the text between "gender:" and the next colon, so "gender:women:x" gives "women". A
 * missing prefix yields an empty string, which the filter keeps.
 */
fun extractGenderFromOldQuery(query: String?) =
    query?.substringAfter("gender:", "")?.substringBefore(FACET_DELIMITER)
        ?.let { it.takeIf { it.equals("", ignoreCase = true) || it.equals("women", true) || it.equals("home", true) || it.equals("lifestyle", true) } }

fun extractCategories(uri: String?) =
    uri?.takeIf(String::isNotEmpty)
        ?.let(Uri::parse)
        ?.getQueryParameters()
        ?.let { queryParameters ->
            mutableSetOf<String>()
                .apply {
                    queryParameters[CATEGORY_KEY]
                        ?.split(Constants.REST_SPACE_DELIMITER)
                        ?.forEach {
                            // Category values may carry a "||" suffix, and only the part before it
                            // is kept, while allCategories entries are added whole. The set drops
                            // duplicates across both keys.
                            add(it.substringBefore(FACET_VALUE_DELIMITER))
                        }
                    queryParameters[ALL_CATEGORIES_KEY]
                        ?.split(Constants.REST_SPACE_DELIMITER)
                        ?.toCollection(this)
                }
                .toList()
        } ?: emptyList<String>()

/**
 * Returns the segment right after "brands", so /x/brands/abc gives "abc". The result is null when
 * brands is absent or is the last segment.
 */
fun extractBrandCodeFromPath(uri: String): String? {
    val segments = Uri.parse(uri).pathSegments
    val index = segments.indexOf(BRANDS_KEY)
    return if (index != -1 && index + 1 < segments.size) {
        segments[index + 1]
    } else {
        null
    }
}

fun extractGenderFromQuery(uri: String): String? =
    Uri.parse(uri)?.run {
        val queryParameter = getQueryParameters()[GENDER_KEY]
        queryParameter.takeIf { queryParam ->
            queryParam?.equals("", ignoreCase = true) == true ||
                    queryParam?.equals("women", ignoreCase = true) == true ||
                    queryParam?.equals("home", ignoreCase = true) == true ||
                    queryParam?.equals("lifestyle", ignoreCase = true) == true
        }
    }

fun extractBrandNamesFromQuery(uri: String): List<String> {
    return Uri.parse(uri).getQueryParameters()[BRANDS_KEY]?.split(Constants.REST_SPACE_DELIMITER) ?: emptyList()
}

fun extractGenderFromCategory(category: String?): String? =
    category?.getGenderFromCategoryCode()

fun String.getGenderFromCategoryCode(): String? {
    if (contains(GENDER_KEY)) {
        return try {
            val segments = split(Constants.FORWARD_SLASH)
            // If gender is the last segment, the index runs past the end and null is returned.
            segments[segments.indexOf(GENDER_KEY) + 1]
        } catch (e: IndexOutOfBoundsException) {
            null
        }
    } else {
        // Without a gender key, hyphen tokens are scanned left to right and the first recognized
        // one wins, so "home-women-shoes" gives "home".
        split("-").forEach {
            when (it) {
                "men" -> return "men"

                "women" -> return "women"

                "home" -> return "home"

                // Lifestyle categories map to the home gender
                "lifestyle" -> return "home"
            }
        }

        return null
    }
}
