/*
 * Declares a suspending, callable contract that records one request's status details, all of them
 * optional.
 */
package com.dranotix.android.legacy.domain.useCases

interface LogEntryUseCase {
    suspend operator fun invoke(statusMessage: String?, requestUrl: String?, requestMethod: String?, statusCode: String?)
}
