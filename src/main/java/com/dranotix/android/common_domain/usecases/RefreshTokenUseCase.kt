/*
 * Suspends while UserRepository refreshes the user's token; nothing is returned and no errors are
 * caught here.
 */
package com.dranotix.android.common_domain.usecases

import com.dranotix.android.common_domain.repositories.UserRepository

import javax.inject.Inject

class RefreshTokenUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend operator fun invoke() {
        userRepository.refreshToken()
    }
}
