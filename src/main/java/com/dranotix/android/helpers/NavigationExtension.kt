/*
 * Extension functions that open checkout or a product list page inside MainActivity. When the
 * receiver already is MainActivity they navigate in place; otherwise they start MainActivity with
 * an intent carrying a destination code and the page arguments as extras. All the deprecated
 * product list entry points funnel into goToProductListPage, which records the section name before
 * choosing either path.
 */
package com.dranotix.android.helpers

import android.content.Context
import android.content.Intent

import com.dranotix.android.common_domain.entities.enums.Enums.MainActivityDestinations
import com.dranotix.android.common_domain.entities.enums.Enums.ProductListPageType
import com.dranotix.android.common_domain.entities.enums.Enums.ProductListBundle.PLP_CATEGORY
import com.dranotix.android.common_domain.entities.enums.Enums.ProductListBundle.PLP_IS_PROMOTION_CLICK
import com.dranotix.android.common_domain.entities.enums.Enums.ProductListBundle.PLP_PAGE_TYPE
import com.dranotix.android.common_domain.entities.enums.Enums.ProductListBundle.PLP_QUERY
import com.dranotix.android.common_domain.entities.enums.Enums.ProductListBundle.PLP_REQUEST_QUERY
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase
import com.dranotix.android.navigation.impl.product.ProductListNavigatorImpl
import com.dranotix.android.packeges.mainSection.ui.MainActivity


fun Context.startCheckout() {
  // Being in MainActivity means no new activity is started; any other context relies on
  // MainActivity reading the DESTINATION extra.
  if (this is MainActivity) {
    this.goToCheckoutPage()
  } else {
    val intent = Intent(this, MainActivity::class.java)
    intent.putExtra(
      MainActivityDestinations.DESTINATION.code,
      MainActivityDestinations.CHECKOUT
    )
    startActivity(intent)
  }
}

/**
 * Gender is passed as an empty string and the promotion flag as false, so only the query, request
 * query and page type vary here.
 */
@Deprecated(message = "Use ProductListNavigator instead")
fun Context.startPLP(
  query: String? = "", pageType: ProductListPageType, requestQuery: String? = "", useCase: CheckIfFeatureIsEnabledUseCase
) = goToProductListPage(query, pageType = pageType, "", false,  requestQuery, useCase)


/**
 * The request query is left at its default empty string, while the gender is passed through to
 * become the category.
 */
@Deprecated(message = "Use ProductListNavigator instead")
fun Context.startPLPFromSearch(
  query: String? = "", pageType: ProductListPageType, gender: String, useCase: CheckIfFeatureIsEnabledUseCase
) = goToProductListPage(query, pageType, gender, false, useCase = useCase)


@Deprecated(message = "Use ProductListNavigator instead")
private fun Context.goToProductListPage(
  query: String? = "", pageType: ProductListPageType, gender: String, isSelectPromotionClick: Boolean, requestQuery: String? = "", useCase: CheckIfFeatureIsEnabledUseCase
) {
  // Section name is set from the query
  EventUniversalHandler.setSectionName(query)

  if (this is MainActivity) {
    // A null query or request query becomes an empty string, and the page type is passed by its
    // enum name.
    ProductListNavigatorImpl(this.navigationProvider, useCase).navigateToProductList(
      query = query ?: "",
      pageType = pageType.name,
      gender = gender,
      predefinedQuery = requestQuery ?: ""
    )

  } else {
    val intent = Intent(this, MainActivity::class.java)
    intent.putExtra(
      MainActivityDestinations.DESTINATION.code,
      MainActivityDestinations.PLP
    )
    // Null values here go into the extras as null, unlike the in-place path.
    intent.putExtra(PLP_QUERY.bundleKey, query)
    intent.putExtra(PLP_REQUEST_QUERY.bundleKey, requestQuery)
    // The enum is Serializable, so putExtra stores the enum value itself in the extras rather than
    // its name.
    intent.putExtra(PLP_PAGE_TYPE.bundleKey, pageType)
    // A blank gender such as "  " becomes null through ifBlank and then the empty string.
    intent.putExtra(PLP_CATEGORY.bundleKey, gender.ifBlank { null } ?: "")
    intent.putExtra(PLP_IS_PROMOTION_CLICK.bundleKey, isSelectPromotionClick)
    startActivity(intent)
  }
}

/**
 * Delegates with an empty query and an empty request query.
 */
@Deprecated(message = "Use ProductListNavigator instead")
fun Context.startPLP(
  pageType: ProductListPageType, useCase: CheckIfFeatureIsEnabledUseCase) = startPLP(
  query = "", pageType = pageType, requestQuery = "", useCase = useCase)

@Deprecated(message = "Use ProductListNavigator instead")
fun Context.startPLP(query: String?, pageType: ProductListPageType, useCase: CheckIfFeatureIsEnabledUseCase) =
  startPLP(query = query, pageType = pageType, requestQuery = "", useCase = useCase)
