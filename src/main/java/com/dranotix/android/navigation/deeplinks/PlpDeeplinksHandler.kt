/*
 * Handles product-listing deep links. Once the cleaned Intent URI fully matches the listing
 * pattern, it pulls the general category, a category list, a brand code, brand names and two
 * separate gender values out of the URI. It logs them and then calls the category navigation
 * callback. Nothing runs unless the matcher's full match succeeds.
 */
package com.dranotix.android.navigation.deeplinks

import android.content.Intent
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import com.dranotix.android.navigation.deeplinks.utils.createDeeplinkPlpMatcher
import com.dranotix.android.navigation.deeplinks.utils.extractBrandCodeFromPath
import com.dranotix.android.navigation.deeplinks.utils.extractBrandNamesFromQuery
import com.dranotix.android.navigation.deeplinks.utils.extractCategories
import com.dranotix.android.navigation.deeplinks.utils.extractGenderFromCategory
import com.dranotix.android.navigation.deeplinks.utils.extractGenderFromOldQuery
import com.dranotix.android.navigation.deeplinks.utils.extractGenderFromQuery
import com.dranotix.android.navigation.deeplinks.utils.getPlpDeeplinkRequestQuery

class PlpDeeplinksHandler(
    private val navigateToPlpByCategory: (category: String, categories: List<String>, brandCode: String?, brandNames: List<String>, gender: String?, queryGender: String?) -> Unit,
    private val navigateToPlpByRequestQuery: (queryText: String, queryGender: String) -> Unit
) :
    DeeplinksHandler {

    override fun handle(intent: Intent) {
        val uri = intent.getUri() ?: return
        val matcher = createDeeplinkPlpMatcher(uri)
        if (matcher.isValid) {
            mafLogInfo("PLP deep link matched", fingerprint = LogFingerprint.Internal)
            // The request query feeds the older gender lookup and the log below.
            val requestQuery = getPlpDeeplinkRequestQuery(uri)
            // category
            val category = matcher.category
            val categories = extractCategories(uri)
            // brands
            val brandCode = extractBrandCodeFromPath(uri)
            val brandNames = extractBrandNamesFromQuery(uri)
            // gender
            val implicitGender = extractGenderFromOldQuery(requestQuery) ?: extractGenderFromCategory(category)
            // Gender read from the URI's query, kept apart from the implicit gender.
            val gender = extractGenderFromQuery(uri)
            mafLogInfo("Parsed values: general category=<$category> category=$categories", fingerprint = LogFingerprint.Internal)
            mafLogInfo("Parsed values: gender=<$gender>, implicit gender=<$implicitGender> requestQuery=<$requestQuery>", fingerprint = LogFingerprint.Internal)
            mafLogInfo("Parsed values: brand names=$brandNames, brand code=<$brandCode>", fingerprint = LogFingerprint.Internal)
            // Arguments are positional: implicitGender fills the gender slot and the query-derived
            // gender fills queryGender, so swapping them mixes up the two.
            navigateToPlpByCategory(category, categories, brandCode, brandNames, implicitGender, gender)
        }
    }
}
