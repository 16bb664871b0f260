/*
 * Sets the click-and-collect store on the cart and returns the updated cart.
 */
package com.dranotix.android.shopping_bag_domain.usecases

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.delivery.PointOfService
import com.dranotix.android.common.domain.entities.info.CollectorInfoWsDTO
import com.dranotix.android.common_domain.repositories.CartRepository

import javax.inject.Inject

class SetCartStoreUseCase @Inject constructor(
    private val cartRepository: CartRepository
) {

    suspend operator fun invoke(pointOfService: PointOfService, collectData: CollectorInfoWsDTO): Cart {
        // Builds a fresh DTO holding only these four fields, each null replaced by an empty
        // string, so no other field of collectData is sent.
        val dto = CollectorInfoWsDTO().apply {
            email = collectData.email.orEmpty()
            firstName = collectData.firstName.orEmpty()
            lastName = collectData.lastName.orEmpty()
            mobileNumber = collectData.mobileNumber.orEmpty()
        }
        // A store with no name is sent as an empty string.
        return cartRepository.setCartStore(pointOfService.name.orEmpty(), dto)
    }
}
