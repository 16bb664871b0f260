/*
 * Holds the category and cart values shown by the product list app bar.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import androidx.compose.runtime.MutableState

/**
 * The expanded flag is a MutableState, so copies made with copy() share the same holder, and
 * setting it triggers recomposition without building a new instance.
 */
data class AppBarContentState(
    val categoryName: String,
    val categoryItemsCount: Int,
    @Deprecated(message = "Should be removed along with UpdateCartIconFeatureToggle")
    val cartItemsCount: Int,
    val cartItemsBadge: String,
    val categoryDescription: String,
    val categoryBackgroundImageUrl: String?,
    val categoryDescriptionExpanded: MutableState<Boolean>
)
