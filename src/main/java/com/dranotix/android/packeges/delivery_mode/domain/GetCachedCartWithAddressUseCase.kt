/*
 * Loads the cart and the address list concurrently and returns them together as one
 * CartWithAddresses.
 */
package com.dranotix.android.packeges.delivery_mode.domain

import com.dranotix.android.common_address_domain.repositories.AddressRepository
import com.dranotix.android.common_domain.repositories.CartRepository
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetCachedCartWithAddressUseCase @Inject constructor(
    private val cartRepo: CartRepository,
    private val addressRepo: AddressRepository
) {

    /**
     * Both loads run as children of coroutineScope, so a failure in either one cancels the other
     * and is rethrown; the result is built only after both finish.
     */
    suspend operator fun invoke(): CartWithAddresses {
        return coroutineScope {
            val addressDeferred = async { addressRepo.getAddresses() }
            val cartDeferred = async { cartRepo.getCart(false) }
            val cart = cartDeferred.await()
            val addressList = addressDeferred.await()
            CartWithAddresses(cart, addressList)
        }
    }
}
