/*
 * Copies the chosen price bounds and the brand, color, gender, size, discount and category codes
 * into the page content state, leaving the rest of the screen state as it was. It is a function
 * from one screen state to the next: the caller passes the current state and receives a new one,
 * and the state passed in is not modified.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.common_domain.entities.PageQueries
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo

internal class ApplyFilterByBottomSheetUpdate(
    private val pageQueries: PageQueries,
    private val minPrice: String,
    private val maxPrice: String
) : (AlgoliaProductListScreenState) -> AlgoliaProductListScreenState {
    override fun invoke(currentState: AlgoliaProductListScreenState): AlgoliaProductListScreenState {
        // Logs the page content as it stood before the filters below are applied, so the log shows
        // the old values.
        currentState.mafLogInfo(
            message = "applyFilterByBottomSheet: ${currentState.pageContentState}",
            fingerprint = LogFingerprint.Internal
        )

        // Every listed filter field is overwritten. Fields not listed here keep their current
        // values.
        val pageContentState = currentState.pageContentState.copy(
            minPrice = minPrice,
            maxPrice = maxPrice,
            brandCodes = pageQueries.brandCodes,
            colorCodes = pageQueries.colorCodes,
            genderCodes = pageQueries.genderCodes,
            sizeCodes = pageQueries.sizeCodes,
            discountRanges = pageQueries.discountRangeCodes,
            categoryCodes = pageQueries.categoryCodes
        )

        return currentState.copy(
            pageContentState = pageContentState
        )
    }
}
