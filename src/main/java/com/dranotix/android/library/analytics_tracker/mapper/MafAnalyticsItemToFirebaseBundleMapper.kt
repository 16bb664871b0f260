/*
 * Flattens one analytics item into an Android Bundle whose keys follow item-parameter names such
 * as item_id, price and item_list_name. The single public map call writes plain fields directly
 * and hands nested or defaulted values to private Bundle extensions. The resulting Bundle holds
 * what the item provides plus a few keys that are written every time.
 */
package com.dranotix.android.library.analytics_tracker.mapper

import android.os.Bundle
import com.dranotix.android.library.analytics_tracker.AnalyticsListParams
import com.dranotix.android.library.analytics_tracker.AnalyticsPromoParams
import com.dranotix.android.library.analytics_tracker.MafAnalyticsItem
import javax.inject.Inject

class MafAnalyticsItemToFirebaseBundleMapper @Inject constructor() {

    /**
     * sharePoints defaults to the item's own value; passing another value overrides it, and
     * passing null leaves share_points out.
     */
    fun map(
        item: MafAnalyticsItem,
        sharePoints: Double? = item.sharePoints
    ): Bundle {
        return Bundle().apply {
            item.id?.let { putString("item_id", it) }
            item.name?.let { putString("item_name", it) }
            item.currency?.let { putString("currency", it) }
            item.price?.let { putDouble("price", it) }
            item.discount?.let { putDouble("discount", it) }
            putQuantity(item.quantity)
            putCategories(item.categories)
            putListParams(item.listParams)
            putPromoParams(item.promoParams)
            item.variant?.let { putString("item_variant", it) }
            item.brand?.let { putString("item_brand", it) }
            item.affiliation?.let { putString("affiliation", it) }
            item.color?.let { putString("color", it) }
            item.size?.let { putString("size", it) }
            // Both flags are always written, stored as the text their toString gives rather than
            // as typed values.
            putString("is_personalized", item.isPersonalized.toString())
            putString("in_stock", item.inStock.toString())
            putSharePoints(sharePoints)
        }
    }

    private fun Bundle.putSharePoints(sharePoints: Double?) {
        sharePoints ?: return
        putDouble("share_points", sharePoints)
    }


    /**
     * A null or zero quantity becomes 1, so an item with quantity 0 reports 1; every other value,
     * negatives included, passes through unchanged.
     */
    private fun Bundle.putQuantity(quantity: Int?) {
        putInt(
            "quantity",
            if (quantity != null && quantity != 0) quantity else 1
        )
    }

    /**
     * item_category is written even when the list is null or empty, and in that case it holds a
     * null value.
     */
    private fun Bundle.putCategories(categories: List<String>?) {
        putString("item_category", categories?.firstOrNull())
        // Further categories are stored as item_category2, item_category3, ...
        categories?.drop(1)?.forEachIndexed { index, category ->
            putString("item_category${index + 2}", category)
        }
    }

    /**
     * List id and name are written even when null, while index is added only when present.
     */
    private fun Bundle.putListParams(listParam: AnalyticsListParams?) {
        listParam ?: return
        putString("item_list_id", listParam.listId)
        putString("item_list_name", listParam.listName)
        listParam.index?.let { putInt("index", it) }
    }

    private fun Bundle.putPromoParams(promoParams: AnalyticsPromoParams?) {
        promoParams ?: return
        putString("promotion_id", promoParams.promotionId)
        putString("promotion_name", promoParams.promotionName)
        putString("creative_name", promoParams.creativeName)
        putString("creative_slot", promoParams.creativeSlot)
    }
}
