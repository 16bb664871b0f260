/*
 * Supplies the order confirmation step with the user's email and user object, and clears the saved
 * share-points model and the stored cart afterwards.
 */
package com.dranotix.android.shopping_bag_domain.interactors

import com.dranotix.android.cart_common_domain.storage.CartStorage
import com.dranotix.android.common_domain.repositories.UserRepository
import com.dranotix.android.common_domain.storage.Storage

import javax.inject.Inject

class ConfirmationInteractor @Inject constructor(
    private val userRepository: UserRepository,
    private val inMemoryStorage: Storage<String, Any>,
    private val cartStorage: CartStorage
) {

    fun getUserEmail(): String? =
        userRepository.getEmail(null).let {
            // Falls back to the guest email when the account email is null or empty.
            if (it.isNullOrEmpty()) userRepository.getGuestEmail() else it
        }

    fun getCurrentUser() = userRepository.getUser()

    fun clearInMemoryStorage() {
        inMemoryStorage.removeValue("SHARE_POINTS_MODEL_KEY")
        cartStorage.removeValue()
    }
}
