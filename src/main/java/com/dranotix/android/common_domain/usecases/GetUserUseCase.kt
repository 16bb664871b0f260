/*
 * Declares a synchronous invoke operator returning a nullable User, for callers to depend on.
 */
package com.dranotix.android.common_domain.usecases

import com.dranotix.android.common.domain.entities.feature.user.User

interface GetUserUseCase {
    operator fun invoke(): User?

}
