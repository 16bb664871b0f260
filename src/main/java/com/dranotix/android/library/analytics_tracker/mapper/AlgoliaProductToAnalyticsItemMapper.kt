/*
 * Builds one analytics item from an Algolia product, deriving discount, color, variant, categories
 * and the stock flag from the product's fields through private helpers.
 */
package com.dranotix.android.library.analytics_tracker.mapper

import com.dranotix.android.common.domain.entities.feature.product.AlgoliaProduct
import com.dranotix.android.library.analytics_tracker.MafAnalyticsItem
import javax.inject.Inject

internal class AlgoliaProductToAnalyticsItemMapper @Inject constructor() {

    /**
     * Price prefers crossedPrice over price. Quantity and share points are fixed at zero, as an
     * Algolia product carries neither.
     */
    fun map(product: AlgoliaProduct): MafAnalyticsItem =
        MafAnalyticsItem(
            id = product.code,
            name = product.name,
            affiliation = ANALYTIC_ITEM_AFFILIATION,
            currency = product.currency,
            discount = getDiscount(product),
            categories = getBreadcrumbsNames(product),
            variant = getVariant(product),
            brand = product.brand?.name,
            quantity = 0,
            price = product.crossedPrice ?: product.price,
            inStock = isInStock(product),
            color = getColor(product),
            size = getSize(product),
            sharePoints = 0.0,
            baseProduct = product.baseProduct
        )

    /**
     * Keeps the part before the first "||", so "Red||Blue" gives "Red"; a null color gives null.
     */
    private fun getColor(product: AlgoliaProduct) = product.color?.split("||").run {
        this?.firstOrNull()
    }

    private fun getSize(product: AlgoliaProduct): String? = null

    /**
     * Discount is crossedPrice minus price, e.g. 120 - 90 = 30, and is null unless both prices are
     * present.
     */
    private fun getDiscount(product: AlgoliaProduct): Double? {
        val crossedPrice = product.crossedPrice
        val price = product.price

        return if (crossedPrice != null && price != null) {
            crossedPrice - price
        } else null
    }

    /**
     * Joins color and size as "color,size" when both exist, otherwise takes whichever one is
     * present; since getSize returns null, this yields the color alone.
     */
    private fun getVariant(product: AlgoliaProduct): String? {
        val color = getColor(product)
        val size = getSize(product)

        return when {
            color != null && size != null -> "$color,$size"
            color == null -> size
            else -> color
        }
    }

    private fun getCategoryNames(product: AlgoliaProduct): List<String> = product
        .categories
        .filter {
            it.code != null
        }
        .mapNotNull {
            it.name
        }
        .drop(1)

    /**
     * Nameless breadcrumbs are removed before the last entry is dropped, so [Home, Women, Dresses]
     * gives [Home, Women]; if the last breadcrumb has no name, an earlier named one is dropped
     * instead.
     */
    private fun getBreadcrumbsNames(product: AlgoliaProduct): List<String> = product
        .breadcrumbs
        .mapNotNull { it.name }
        .dropLast(1)

    /**
     * A missing stock object counts as out of stock.
     */
    private fun isInStock(product: AlgoliaProduct) = product.stock?.isAvailable() == true
}

private const val ANALYTIC_ITEM_AFFILIATION = "THAT"
