/*
 * Passes guest checkout email actions straight on to the user and cart repositories, turning a
 * null email into an empty string for both suspend calls.
 */
package com.dranotix.android.checkout.guest.interactors

import com.dranotix.android.common_domain.repositories.CartRepository
import com.dranotix.android.common_domain.repositories.UserRepository
import javax.inject.Inject

class GuestChoicesCheckoutInteractor @Inject constructor(
    private val userRepository: UserRepository,
    private val cartRepository: CartRepository,
) {
    /**
     * A null email is sent on as an empty string.
     */
    suspend fun checkUserEmail(email: String?) {
        userRepository.checkUserEmail(email.orEmpty())
    }
    suspend fun replaceCartGuestUser(email: String?) {
        cartRepository.replaceCartGuestUser(email.orEmpty())
    }

    /**
     * Unlike the other two this is not suspending, and it returns whatever the user repository
     * returns.
     */
    fun setGuestEmail(email: String) = userRepository.setGuestEmail(email)
}
