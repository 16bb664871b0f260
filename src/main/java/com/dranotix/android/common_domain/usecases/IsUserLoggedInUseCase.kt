/*
 * Contract for checking login state, called like a function without arguments.
 */
package com.dranotix.android.common_domain.usecases

interface IsUserLoggedInUseCase {

    operator fun invoke(): Boolean
}
