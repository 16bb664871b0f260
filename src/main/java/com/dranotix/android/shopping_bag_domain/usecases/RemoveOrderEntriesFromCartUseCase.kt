package com.dranotix.android.shopping_bag_domain.usecases

import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common_domain.repositories.CartRepository

import javax.inject.Inject

class RemoveOrderEntriesFromCartUseCase @Inject constructor(
    private val cartRepository: CartRepository
) {

    /**
     * Removes entries one by one, highest entry number first, as the cart renumbers the entries
     * after a removed one. A failure stops the rest, and an empty list makes no calls.
     */
    suspend operator fun invoke(entries: List<OrderEntry>) {
        entries.sortedByDescending { it.entryNumber }.forEach { cartRepository.removeCartEntry(it) }
    }
}
