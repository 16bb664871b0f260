package com.dranotix.android.checkout.guest.interactors

import com.dranotix.android.common_domain.repositories.CartRepository
import com.dranotix.android.common_domain.repositories.UserRepository
import javax.inject.Inject

class GuestChoicesCheckoutInteractor @Inject constructor(
    private val userRepository: UserRepository,
    private val cartRepository: CartRepository,
) {
    /**
     * Nullable emails are forwarded unchanged, so any null handling lies with the repositories.
     */
    suspend fun checkUserEmail(email: String?) {
        userRepository.checkUserEmail(email)
    }
    suspend fun replaceCartGuestUser(email: String?) {
        cartRepository.replaceCartGuestUser(email)
    }

    /**
     * Not suspending, unlike the two calls above.
     */
    fun setGuestEmail(email: String) = userRepository.setGuestEmail(email)
}
