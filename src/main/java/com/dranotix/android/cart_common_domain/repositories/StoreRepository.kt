/*
 * Declares suspending operations to load the store list, update an address by its id, and pick a
 * store for an address.
 */
package com.dranotix.android.cart_common_domain.repositories

import com.dranotix.android.cart_common_domain.entities.StoresList
import com.dranotix.android.common.domain.entities.feature.address.Address

/**
 * Repository to fetch list of stores
 */
interface StoreRepository {
    suspend fun getStores(): StoresList
    suspend fun updateAddress(addressId: String, address: Address)
    suspend fun selectStore(address: Address): Address?
}
