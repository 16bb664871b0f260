/*
 * Returns the AndroidRemoteConfigs that UserRepository gives back, or null when it returns null;
 * the call is synchronous and adds no defaults.
 */
package com.dranotix.android.common_domain.usecases

import com.dranotix.android.common_domain.repositories.UserRepository
import com.dranotix.android.legacy.data.entities.AndroidRemoteConfigs
import javax.inject.Inject

class GetRemoteConfigsUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    operator fun invoke(): AndroidRemoteConfigs? {
        return userRepository.getRemoteConfigs()
    }

}
