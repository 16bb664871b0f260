/*
 * Reads text and data for shipping choices from three repositories. CMS content is fetched by
 * component id, store lists pass straight through from StoreRepository, and the user's mobile
 * number comes from UserRepository.
 */
package com.dranotix.android.cart_common_presentation.interactors

import com.dranotix.android.cart_common_domain.entities.StoresList
import com.dranotix.android.cart_common_domain.repositories.StoreRepository
import com.dranotix.android.common_domain.entities.enums.Component
import com.dranotix.android.common_domain.repositories.CMSRepository
import com.dranotix.android.common_domain.repositories.UserRepository
import javax.inject.Inject

class ShippingMethodInteractor @Inject constructor(
    private val cmsRepository: CMSRepository,
    private val userRepository: UserRepository,
    private val storeRepository: StoreRepository
) {

    suspend fun getDeliveryDescription(): String {
        val response = cmsRepository.getComponents(Component.DELIVERY_CONTENT.id)
        // A null or empty component list gives "".
        // Only the first component's content is used.
        return response.component?.firstOrNull()?.getContent() ?: ""
    }

    /**
     * Follows the same first-component rule as the delivery description, giving "" when no
     * component is returned.
     */
    suspend fun getCheckoutInformation(): String {
        val response = cmsRepository.getComponents(Component.CHECKOUT_INFORMATION.id)
        return response.component?.firstOrNull()?.getContent() ?: ""
    }

    /**
     * Returns the repository's StoresList without changes.
     */
    suspend fun getStores(): StoresList {
        return storeRepository.getStores()
    }

    /**
     * Gives null either when there is no user or when the user has no mobile number.
     */
    fun getUserMobilePhone(): String? =
        userRepository.getUser()?.mobileNumber
}
