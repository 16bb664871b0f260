/*
 * Opens a product list screen, choosing between two list graphs by a feature toggle checked on
 * each call. The method logs the navigation and deep link parameters, builds slide animations
 * shared by both graphs, then fills a graph id and Args bundle from the branch the toggle picks.
 * The Algolia graph takes the brand and deep link values, and the other takes the predefined query
 * and base category.
 */
package com.dranotix.android.navigation.impl.product

import android.os.Bundle
import androidx.navigation.NavOptions
import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.feature.product.algolia_list.presentation.AlgoliaProductListFragmentArgs
import com.dranotix.android.feature.product.list.presentation.ProductListFragmentArgs
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase
import com.dranotix.android.library.feature_toggles.domain.entities.Feature
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import com.dranotix.android.navigation.impl.R
import com.dranotix.android.navigation.product.ProductListNavigator
import com.dranotix.android.navigation.product.ProductListPromoParams
import javax.inject.Inject

class ProductListNavigatorImpl @Inject constructor(
    private val navigationProvider: NavigationProvider,
    private val checkIfFeatureIsEnabled: CheckIfFeatureIsEnabledUseCase
) : ProductListNavigator {

    override fun navigateToProductList(
        categoryCode: String,
        categoryName: String,
        dlCategoryCodes: List<String>,
        dlBrands: List<String>,
        dlGender: String,
        pageType: String,
        gender: String,
        brandCode: String,
        brandName: String,
        query: String,
        predefinedQuery: String,
        baseCategory: String?,
        promoParams: ProductListPromoParams?
    ) {
        mafLogInfo(
            "navigate to PLP: " +
                    "categoryCode:<$categoryCode> " +
                    "categoryName:<$categoryName> " +
                    "pageType: <$pageType> " +
                    "gender:<$gender> " +
                    "brandCode:<$brandCode> " +
                    "brandName:<$brandName> " +
                    "query:<$query> " +
                    "predefinedQuery:<$predefinedQuery> " +
                    "baseCategory:<$baseCategory> " +
                    "promoParams:<$promoParams>",
            fingerprint = LogFingerprint.Navigation
        )
        // Deep link values get their own log line; the two lists print through List.toString, for
        // example [a, b], without the angle markers used in the line above.
        mafLogInfo(
            "DL params: " +
                    "categoryCodes:$dlCategoryCodes " +
                    "gender:<$dlGender> " +
                    "brands:$dlBrands",
            fingerprint = LogFingerprint.Navigation
        )


        // No single-top or pop-up-to is set, so each call pushes a new list screen: two searches
        // in a row leave two list entries to go back through.
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .build()

        // Both vals are assigned exactly once in each branch below, which Kotlin's definite
        // assignment check needs before the navigate call.
        val args: Bundle
        val navGraphId: Int
        // The toggle is read at navigation time, so a change to Feature.ALGOLIA_IMPLEMENTATION
        // affects the next list opened without a new navigator instance.
        if (checkIfFeatureIsEnabled(Feature.ALGOLIA_IMPLEMENTATION)) {
            navGraphId = R.id.algolia_nav_product_list_graph
            // The single brandName becomes a one-element brandNames array, and both deep link
            // lists become arrays, since this Args class takes arrays.
            args = AlgoliaProductListFragmentArgs(
                categoryCode = categoryCode,
                query = query,
                pageType = pageType,
                gender = gender,
                categoryName = categoryName,
                brandCode = brandCode,
                brandNames = arrayOf(brandName),
                promoParams = promoParams,
                dlCategoryCodes = dlCategoryCodes.toTypedArray(),
                dlBrands = dlBrands.toTypedArray(),
                dlGender = dlGender
            ).toBundle()
        } else {
            // Only an empty query falls back to categoryCode: query "" with categoryCode "c1"
            // sends "c1", while a query of spaces is sent unchanged.
            navGraphId = R.id.nav_product_list_graph
            // This graph takes predefinedQuery and baseCategory in place of categoryName, a search
            // query in categoryCode, and ignores the brand and deep link values. A blank gender
            // such as " " is sent as an empty string.
            args = ProductListFragmentArgs(
                categoryCode = query.ifEmpty { categoryCode },
                predefinedQuery = predefinedQuery,
                pageType = pageType,
                extraCategory = gender.ifBlank { null } ?: "",
                baseCategory = baseCategory,
                promoParams = promoParams
            ).toBundle()
        }

        navigationProvider.navController.navigate(navGraphId, args, navOptions)
    }
}
