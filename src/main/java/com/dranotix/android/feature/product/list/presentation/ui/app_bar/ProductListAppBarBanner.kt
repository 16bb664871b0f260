package com.dranotix.android.feature.product.list.presentation.ui.app_bar

import androidx.compose.runtime.Composable

import com.dranotix.android.feature.product.algolia_list.presentation.ui.app_bar.AlgoliaProductListAppBarBanner
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenState

/**
 * Category header of the product list: the category name and description when present, then the
 * item count line.
 */
@Composable
internal fun ProductListAppBarBanner(
    screenState: ProductListScreenState
) = AlgoliaProductListAppBarBanner(
    categoryName = screenState.appbarContentState.categoryName,
    categoryDescription = screenState.appbarContentState.categoryDescription,
    categoryItemsCount = screenState.appbarContentState.categoryItemsCount,
) { ProductListAppBarBannerDescription(screenState = screenState) }
