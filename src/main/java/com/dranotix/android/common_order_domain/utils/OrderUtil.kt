/*
 * Adds up entry total prices, counting a missing price or value as 0.0.
 */
package com.dranotix.android.common_order_domain.utils

import com.dranotix.android.common.domain.entities.feature.order.OrderEntry

fun List<OrderEntry>.getDonationSum(): Double = map { it.totalPrice?.value }.sumOf { it ?: 0.0 }
