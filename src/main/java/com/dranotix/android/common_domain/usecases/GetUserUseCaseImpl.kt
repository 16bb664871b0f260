/*
 * Implements GetUserUseCase by returning UserRepository.getUser() directly, so a null from the
 * repository reaches the caller unchanged.
 */
package com.dranotix.android.common_domain.usecases

import com.dranotix.android.common.domain.entities.feature.user.User
import com.dranotix.android.common_domain.repositories.UserRepository
import javax.inject.Inject

class GetUserUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository
) : GetUserUseCase {

    override operator fun invoke(): User? {
        return userRepository.getUser()
    }
}
