/*
 * Routes a CMS link, given as a type string and a code, to a product list, product details, static
 * page, landing page or the home screen. The entity overload unpacks a CMSNavigationEntity into
 * the string-based method, which picks the target by case-insensitive comparison with
 * CmsNavigationType titles. Home navigation stores the section name and, for known category codes,
 * the category label before launching MainActivity.
 */
package com.dranotix.android.helpers

import android.content.Intent

import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.enums.cms.CmsNavigationType
import com.dranotix.android.common.domain.entities.feature.category.CategoryType
import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import com.dranotix.android.navigation.cms.CMSNavigationEntity
import com.dranotix.android.navigation.cms.CMSNavigator
import com.dranotix.android.navigation.landing_page.LandingPageNavigator
import com.dranotix.android.navigation.product.ProductListNavigator
import com.dranotix.android.navigation.product.ProductListPromoParams
import com.dranotix.android.navigation.product.ProductNavigator
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.dranotix.android.packeges.static_page.brand.ui.StaticBrandActivity

import javax.inject.Inject

/**
 * navigationProvider is nullable; without it PAGE links start nothing and HOME links only update
 * the stored section and category.
 */
class CMSNavigatorImpl @Inject constructor(
    private val navigationProvider: NavigationProvider?,
    private val productListNavigator: ProductListNavigator,
    private val resourceReader: ResourceReader,
    private val productNavigator: ProductNavigator,
    private val landingPageNavigator: LandingPageNavigator,
) : CMSNavigator {
    override fun navigateFromCMS(
        type: String,
        code: String,
        componentTitleName: String,
        isSelectPromotionClick: Boolean,
        promoParams: ProductListPromoParams?
    ) {
        // A blank code stops navigation for every type, and a type that matches no title is
        // ignored because the when has no else branch.
        if (code.isBlank()) return
        when {
            type.equals(CmsNavigationType.CATEGORY.title, ignoreCase = true) -> {
                productListNavigator.navigateToProductList(
                    categoryCode = code,
                    pageType = "FROM_CMS",
                    promoParams = promoParams
                )
            }

            type.equals(CmsNavigationType.PRODUCT.title, ignoreCase = true) -> {
                productNavigator.navigateToProductDetails(
                    productCode = code
                )
            }

            type.equals(CmsNavigationType.PAGE.title, ignoreCase = true) -> {
                navigationProvider?.navController?.context?.let {
                    // The static page gets the CMS type string and component title along with the
                    // code.
                    StaticBrandActivity.start(it, type, code, componentTitleName)
                }
            }

            type.equals(CmsNavigationType.LANDING.title, ignoreCase = true) -> {
                landingPageNavigator.navigateToLandingPage(code)
            }

            type.equals(CmsNavigationType.HOME.title, ignoreCase = true) -> {
                // For HOME links the code itself is used as the category code.
                navigateToHomePage(code)
            }
        }
    }

    override fun navigateFromCMS(
        navigationEntity: CMSNavigationEntity,
        promoParams: ProductListPromoParams?
    ) {
        // promoParams comes from the caller rather than the entity, and only CATEGORY links use
        // it.
        navigateFromCMS(
            navigationEntity.type,
            navigationEntity.code,
            navigationEntity.componentTitleName,
            navigationEntity.isSelectPromotionClick,
            promoParams
        )
    }

    override fun navigateToHomePage(category: String) {
        EventUniversalHandler.setSectionName(category)
        // Codes other than the three known categories leave the selected category unchanged, but
        // MainActivity still opens.
        when (category) {
            CategoryType.MEN.code -> UserHelper.setSelectedCategory(resourceReader.getString(R.string.men))
            CategoryType.WOMEN.code -> UserHelper.setSelectedCategory(resourceReader.getString(R.string.women))
            CategoryType.LIFESTYLE.code -> UserHelper.setSelectedCategory(resourceReader.getString(R.string.lifestyle))
        }
        navigationProvider?.navController?.context?.let {
            // Plain intent from the navController's context, with no flags or extras.
            val intent = Intent(it, MainActivity::class.java)
            it.startActivity(intent)
        }
    }
}
