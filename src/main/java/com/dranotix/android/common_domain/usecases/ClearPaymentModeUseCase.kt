/*
 * Declares one suspending, argument-free invoke operator for callers to depend on.
 */
package com.dranotix.android.common_domain.usecases

interface ClearPaymentModeUseCase {

    suspend operator fun invoke()

}
