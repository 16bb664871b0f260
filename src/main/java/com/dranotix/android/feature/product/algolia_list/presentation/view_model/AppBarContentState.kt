/*
 * Holds the values shown in the product list's app bar; only categoryDescriptionExpanded is a
 * Compose MutableState, so copy() shares it between copies.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import androidx.compose.runtime.MutableState

data class AppBarContentState(
    val query: String,
    val categoryName: String,
    val categoryItemsCount: Int,
    val cartItemsCount: Int,
    val cartItemsBadge: String,
    val categoryDescription: String,
    val categoryBackgroundImageUrl: String?,
    val categoryDescriptionExpanded: MutableState<Boolean>
)
