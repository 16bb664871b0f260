/*
 * Implements IsUserLoggedInUseCase by returning whatever UserRepository.isLoggedIn reports, with
 * no extra logic or caching.
 */
package com.dranotix.android.common_domain.usecases

import com.dranotix.android.common_domain.repositories.UserRepository

import javax.inject.Inject

class IsUserLoggedInUseCaseImpl @Inject constructor(

    private val userRepository: UserRepository
) : IsUserLoggedInUseCase {

    override fun invoke(): Boolean {

        return userRepository.isLoggedIn()
    }
}
