/*
 * Describes one order-history entry with mutable properties: codes, placement, status text, total
 * price, and an optional full order with its orderLoad flag.
 */
package com.dranotix.android.common.domain.entities.feature.order

import android.os.Parcelable

import com.dranotix.android.common.domain.entities.feature.money.Price
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so Price and Order must themselves be types it can
 * write to a parcel.
 */
@Parcelize
data class OrderHistory(
    var code: String? = null,
    var guid: String? = null,
    var placed: String? = null,
    var status: String? = null,
    var statusDisplay: String? = null,
    var total: Price? = null,
    var order: Order? = null,
    var orderLoad: Boolean = false
) : Parcelable
