/*
 * Turns a product's stock state and badge list into at most one badge view state, for both Product
 * and AlgoliaProduct, which go through the same two private helpers. Each public method builds
 * both candidates, then lets the out-of-stock badge win over the product's own badge. The caption
 * and the colours are chosen separately: the caption comes from the badge name or a string
 * resource, and the colours from the ProductTagType extension functions at the bottom.
 */
package com.dranotix.android.common_presentation.mappers.product.badge

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.dranotix.android.common.domain.entities.feature.product.AlgoliaProduct
import com.dranotix.android.common.domain.entities.feature.product.Badge
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.product.Stock
import com.dranotix.android.common_domain.entities.enums.product.ProductTagType
import com.dranotix.android.common_presentation.R
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import com.dranotix.android.library.compose.components.badge.BadgeProductViewState
import com.dranotix.android.library.compose.theme.primaryColor
import javax.inject.Inject

class BadgeProductViewStateMapper @Inject constructor(
    private val resourceReader: ResourceReader
) {
    /**
     * Both candidates are built up front; the elvis returns the stock badge when there is one,
     * else the top product badge, else null.
     */
    fun mapFromProduct(product: Product): BadgeProductViewState? {
        val productBadgeViewState = mapFromBadges(product.badges)
        val outOfStockBadgeViewState = mapFromStock(product.stock)

        return outOfStockBadgeViewState ?: productBadgeViewState
    }

    fun mapFromAlgoliaProduct(product: AlgoliaProduct): BadgeProductViewState? {
        val productBadgeViewState = mapFromBadges(product.badges)
        val outOfStockBadgeViewState = mapFromStock(product.stock)

        return outOfStockBadgeViewState ?: productBadgeViewState
    }

    private fun mapFromBadges(badges: List<Badge>?): BadgeProductViewState? {
        // A null list and an empty list both give no badge, so the caller falls back to the stock
        // result or null.
        if (badges.isNullOrEmpty()) return null

        // The most important badge is the one with the highest priority number
        val badge = badges.sortedByDescending {
            // For priorities 1, 5 and 3 the badge with 5 is picked; sortedByDescending is stable,
            // so among equal priorities the earliest badge in the list wins.
            it.priority
        }.first()

        val productTagType = ProductTagType.getProductTagType(badgeCode = badge.code)
        // A missing name gives an empty caption rather than no badge, and the badge still carries
        // its tag type's colours.
        val caption = badge.name?.uppercase() ?: ""
        val colorText = productTagType.getTextColor()
        val backgroundColor = productTagType.getBackgroundColor()
        val borderColor = productTagType.getBorderColor()

        return BadgeProductViewState(
            badgeName = caption,
            textColor = colorText,
            backgroundColor = backgroundColor,
            borderColor = borderColor
        )
    }

    private fun mapFromStock(stock: Stock?): BadgeProductViewState? {
        // A null stock counts as unavailable, so a product with no stock data gets the
        // out-of-stock badge.
        val isAvailable = stock?.isAvailable() ?: false
        if (isAvailable) return null

        val productTagType = ProductTagType.OUT_OF_STOCK
        // Uppercased so it matches the captions built in mapFromBadges.
        val caption = resourceReader.getString(R.string.out_of_stock_text).uppercase()
        val colorText = productTagType.getTextColor()
        val backgroundColor = productTagType.getBackgroundColor()
        val borderColor = productTagType.getBorderColor()

        return BadgeProductViewState(
            badgeName = caption,
            textColor = colorText,
            backgroundColor = backgroundColor,
            borderColor = borderColor
        )
    }

    /**
     * These when expressions have no else branch, so each one needs a new branch whenever
     * ProductTagType gains a value; OUT_OF_STOCK is red text on white with a red border, and the
     * other types have transparent borders.
     */
    internal fun ProductTagType.getTextColor(): Int {
        return when (this) {
            ProductTagType.OUT_OF_STOCK -> Color.Red.toArgb()
            ProductTagType.ON_SALE -> Color.White.toArgb()
            ProductTagType.EXCLUSIVE -> primaryColor.toArgb()
            ProductTagType.OTHER -> Color.White.toArgb()
        }
    }

    internal fun ProductTagType.getBackgroundColor(): Int {
        return when (this) {
            ProductTagType.OUT_OF_STOCK -> Color.White.toArgb()
            ProductTagType.ON_SALE -> Color.Red.toArgb()
            ProductTagType.EXCLUSIVE -> Color.Black.toArgb()
            ProductTagType.OTHER -> Color.Black.toArgb()
        }
    }

    internal fun ProductTagType.getBorderColor(): Int {
        return when (this) {
            ProductTagType.OUT_OF_STOCK -> Color.Red.toArgb()
            ProductTagType.ON_SALE -> Color.Transparent.toArgb()
            ProductTagType.EXCLUSIVE -> Color.Transparent.toArgb()
            ProductTagType.OTHER -> Color.Transparent.toArgb()
        }
    }
}
