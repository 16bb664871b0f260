/*
 * Starts login through UserRepository.login with an activity Context and returns the repository's
 * result; invoke suspends.
 */
package com.dranotix.android.common_domain.usecases

import android.content.Context

import com.dranotix.android.common_domain.repositories.UserRepository

import javax.inject.Inject

class LogInUserUseCase @Inject constructor(

    private val repository: UserRepository
) {

    suspend operator fun invoke(activityContext: Context) = repository.login(activityContext)
}
