/*
 * Implements the gift wrap operations by forwarding each call unchanged to ShoppingBagRepository.
 * Nothing is checked or cached here, so any failure from the repository reaches the caller.
 */
package com.dranotix.android.shopping_bag_domain.interactors

import com.dranotix.android.cart_common_domain.repositories.ShoppingBagRepository

import javax.inject.Inject

class ShoppingBagInteractorImpl @Inject constructor(
    private val repository: ShoppingBagRepository
) : ShoppingBagInteractor {

    override suspend fun saveGiftWrap(productEntryNumber: Int, giftMessage: String) {
        repository.saveGiftWrap(productEntryNumber, giftMessage)
    }

    override suspend fun deleteGiftWrap(productEntryNumber: Int) {
        repository.deleteGiftWrap(productEntryNumber)
    }
}
