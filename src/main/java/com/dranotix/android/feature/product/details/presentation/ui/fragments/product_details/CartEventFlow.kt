/*
 * Exposes a source flow as a cold flow of nullable carts, mapping each source value through
 * CartEventCollector when collected.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.common.domain.entities.feature.cart.Cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CartEventFlow(private val sourceFlow: Flow<Any>) : Flow<Cart?> {

	override suspend fun collect(collector: FlowCollector<Cart?>) {
		sourceFlow.collect(CartEventCollector(collector))
	}
}
