/*
 * Returns the repository's flow of cart CacheEvents as is; unlike the other cart use cases here it
 * does not suspend, and collecting is left to the caller.
 */
package com.dranotix.android.cart_common_domain.interactors

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.storage.CacheEvent
import com.dranotix.android.common_domain.repositories.CartRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FlowCachedCartUseCase @Inject constructor(
    private val cartRepository: CartRepository
) {

    operator fun invoke(): Flow<CacheEvent<Cart>> {
        return cartRepository.getCartFlow()
    }
}
