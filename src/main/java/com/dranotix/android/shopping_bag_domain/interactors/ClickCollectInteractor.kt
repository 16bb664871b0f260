/*
 * Gives the click-and-collect screens one entry point for listing stores, assigning a store to the
 * cart, reloading the cart and reading the current user. Each method delegates to a single
 * repository or use case, and no state is held here, so the calls have no required order.
 */
package com.dranotix.android.shopping_bag_domain.interactors

import com.dranotix.android.cart_common_domain.entities.StoresList
import com.dranotix.android.cart_common_domain.repositories.StoreRepository
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.delivery.PointOfService
import com.dranotix.android.common.domain.entities.info.CollectorInfoWsDTO
import com.dranotix.android.common_domain.repositories.CartRepository
import com.dranotix.android.common_domain.repositories.UserRepository
import com.dranotix.android.shopping_bag_domain.usecases.SetCartStoreUseCase

import javax.inject.Inject

class ClickCollectInteractor @Inject constructor(
    private val storeRepository: StoreRepository,
    private val setCartStoreUseCase: SetCartStoreUseCase,
    private val cartRepository: CartRepository,
    private val userRepository: UserRepository
) {

    suspend fun getStores(): StoresList {
        return storeRepository.getStores()
    }

    /**
     * The use case copies only the collector's email, names and mobile number, with nulls turned
     * into empty strings, and returns the cart as updated by the repository.
     */
    suspend fun setCartStore(pointOfService: PointOfService, collectData: CollectorInfoWsDTO): Cart {
        return setCartStoreUseCase(pointOfService, collectData)
    }

    suspend fun fetchCart(): Cart {
        return cartRepository.getCart(true)
    }

    fun getCurrentUser() = userRepository.getUser()
}
