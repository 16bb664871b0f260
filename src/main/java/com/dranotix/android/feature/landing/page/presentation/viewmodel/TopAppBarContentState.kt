/*
 * Title and cart item count for the screen's top bar.
 */
package com.dranotix.android.feature.landing.page.presentation.viewmodel

data class TopAppBarContentState(
    val title: String,
    val cartItemsCount: Int,
)
