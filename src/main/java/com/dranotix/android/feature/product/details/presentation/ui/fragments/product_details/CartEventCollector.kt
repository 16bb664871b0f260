package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.storage.CacheEvent

import kotlinx.coroutines.flow.FlowCollector

// Forwards the cart of an updated cache event, or null for any other event.
class CartEventCollector<T>(
	private val collector: FlowCollector<Cart?>
) : FlowCollector<T> {

	@Suppress("UNCHECKED_CAST")
	override suspend fun emit(value: T) {
		// A non-null value that is not a CacheEvent fails this cast; a null value passes on as a
		// null cart.
		val event = value as CacheEvent<*>?
		val cart = if (event is CacheEvent.Content.Updated<*>) event.value as Cart? else null
		// Emits once per upstream value, so events other than updates reach the collector as null.
		collector.emit(cart)
	}
}
