/*
 * Reads the current user's data for personal-info screens, with each call going straight to
 * UserRepository.
 */
package com.dranotix.android.user_common_presentation.interactors

import com.dranotix.android.common.domain.entities.feature.user.User
import com.dranotix.android.common_domain.repositories.UserRepository
import javax.inject.Inject

class PersonalInfoInteractor @Inject constructor(
    private val userRepository: UserRepository
) {

    fun getCurrentUser(): User? = userRepository.getUser()

    /**
     * A logged-in user gets the email of the stored user, which is null if no user is stored;
     * otherwise the guest email is returned.
     */
    fun getUserEmail(): String? = when (userRepository.isLoggedIn()) {
        true -> userRepository.getUser()?.email
        false -> userRepository.getGuestEmail()
        else -> null
    }

    fun getGuestEmail(): String? = userRepository.getGuestEmail()

    fun getDialCode(): String? = userRepository.getDialCode()

    fun getCountryCode(): String? = userRepository.getCountryCode()
}
