/*
 * Two display strings for sharing points; both default to empty when unset.
 */
package com.dranotix.android.feature.product.details.presentation.entity

data class SharePointsViewState(
    val pointsToEarnText: String = "",
    val sharePointsLink: String = ""
)
