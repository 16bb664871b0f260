/*
 * Builds the base analytics item from a product, which the list, order, wishlist and select-item
 * mappers then copy and extend. Price data, variant qualifiers, breadcrumbs and stock are each
 * reduced by a private helper, while affiliation is fixed and isPersonalized is always false.
 */
package com.dranotix.android.library.analytics_tracker.mapper

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.legacy.domain.extensions.getSelectedColorVariantOptionQualifier
import com.dranotix.android.legacy.domain.extensions.getSelectedSizeVariantOptionQualifier
import com.dranotix.android.library.analytics_tracker.MafAnalyticsItem
import javax.inject.Inject

private const val ANALYTIC_ITEM_AFFILIATION = "THAT"

class ProductToAnalyticsItemMapper @Inject constructor() {

    fun map(product: Product) = MafAnalyticsItem(
        id = product.code,
        name = product.name,
        affiliation = ANALYTIC_ITEM_AFFILIATION,
        currency = product.price?.currencyIso,
        discount = getDiscount(product),
        categories = getCategoryNames(product),
        variant = getVariant(product),
        brand = product.getBrandName(),
        quantity = product.quantity?.toInt(),
        price = (product.crossedPrice ?: product.price)?.doubleValue,
        isPersonalized = false,
        inStock = isInStock(product),
        color = getColor(product),
        size = getSize(product),
        sharePoints = product.earnablePoints,
        baseProduct = product.baseProduct
    )

    /**
     * Size comes from the selected size qualifier, with the -Size-group suffix trimmed when it is
     * there.
     */
    private fun getSize(product: Product) = product.getSelectedSizeVariantOptionQualifier()?.value?.removeSuffix("-Size-group")

    private fun getColor(product: Product) = product.getSelectedColorVariantOptionQualifier()?.value

    /**
     * Discount is crossed price minus current price, so 120 and 90 give 30; it is null when either
     * price is missing.
     */
    private fun getDiscount(product: Product): Double? {
        val crossedPrice = product.crossedPrice
        val price = product.price

        return if (crossedPrice == null || price == null) {
            null
        } else {
            crossedPrice.doubleValue - price.doubleValue
        }
    }

    /**
     * Joins both as color,size when both exist, otherwise returns whichever one exists, or null
     * when neither does.
     */
    private fun getVariant(product: Product): String? {
        val colorVariant = product.getSelectedColorVariantOptionQualifier()?.value
        val sizeVariant = product.getSelectedSizeVariantOptionQualifier()?.value
        return when {
            colorVariant != null && sizeVariant != null -> "$colorVariant,$sizeVariant"
            colorVariant == null -> sizeVariant
            else -> colorVariant
        }
    }

    /**
     * Keeps breadcrumbs that have a category code, uses empty text for missing names and drops the
     * first kept entry, so coded Root, Women and Shoes give Women and Shoes.
     */
    private fun getCategoryNames(product: Product) = product.breadcrumbs?.filter {
        it.categoryCode != null
    }?.map {
        it.name.orEmpty()
    }?.drop(1)

    /**
     * A missing stock counts as not in stock.
     */
    private fun isInStock(product: Product) = product.stock?.isAvailable() == true
}
