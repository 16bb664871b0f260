/*
 * Holds a product's stock count and status text, which can be sent as a Parcel or through
 * kotlinx.serialization. getStockStatus maps the text to Status, and isAvailable and
 * getStockLevelString are built on it.
 */
package com.dranotix.android.common.domain.entities.feature.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Stock(
    var stockLevel: Long? = null,
    var stockLevelStatus: String? = null
): Parcelable {
    enum class Status {
        lowStock,
        inStock,
        outOfStock,
    }

    fun getStockStatus(): Status {
        this.stockLevelStatus?.let { status ->
            if (status.isNotEmpty()) {
                // Only the exact strings inStock and lowStock match; any other text, for example
                // "InStock", counts as outOfStock.
                return when (status) {
                    "inStock" -> Status.inStock
                    "lowStock" -> Status.lowStock
                    else -> Status.outOfStock
                }
            }
        }

        return Status.outOfStock
    }

    fun isAvailable(): Boolean {
        return getStockStatus() != Status.outOfStock
    }

    fun getStockLevelString(): String {
        // A null level gives an empty string.
        return this.stockLevel?.toString() ?: ""
    }
}
