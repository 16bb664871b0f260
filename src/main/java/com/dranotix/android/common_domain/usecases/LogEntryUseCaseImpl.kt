/*
 * Sends a failed-payment-UI log entry through LogEntryRepository, but only for a logged-in user
 * whose remote configs hold a non-empty adjustAppToken. It gathers the cart id, customer id, email
 * and uid from the repositories and turns missing values into empty strings. It builds the payload
 * from the request method and URL.
 */
package com.dranotix.android.common_domain.usecases

import com.dranotix.android.common_domain.entities.LogEntryBody
import com.dranotix.android.common_domain.repositories.CartRepository
import com.dranotix.android.common_domain.repositories.LogEntryRepository
import com.dranotix.android.common_domain.repositories.UserRepository
import com.dranotix.android.legacy.domain.useCases.LogEntryUseCase

import javax.inject.Inject

class LogEntryUseCaseImpl @Inject constructor(
    private val logEntryRepository: LogEntryRepository,
    private val userRepository: UserRepository,
    private val cartRepository: CartRepository
) : LogEntryUseCase {

    override suspend fun invoke(
        statusMessage: String?,
        requestUrl: String?,
        requestMethod: String?,
        statusCode: String?
    ) {
        val isLoggedIn = userRepository.isLoggedIn()

        // Returns early without logging when the user is not logged in, or when the configs or the
        // token are null or empty.
        if (!isLoggedIn || userRepository.getRemoteConfigs()?.adjustAppToken.isNullOrEmpty()) return

        val externalId = cartRepository.getId()

        val customerId = userRepository.getUser()?.customerId ?: ""

        // isLoggedIn was already true above, so the guest-email branch runs only if the
        // repository's answer changes between the two calls.
        val customerEmail = if (userRepository.isLoggedIn()) {
            userRepository.getUser()?.email ?: ""
        } else {
            userRepository.getGuestEmail() ?: ""
        }

        // A null method or URL is interpolated as the text null, for example method=null.
        val details = "Request: method=$requestMethod, url=$requestUrl"

        val userID = userRepository.getUser()?.uid.orEmpty()

        // A missing status code or message is sent as an empty string.
        logEntryRepository.logEntry(
            LogEntryBody(
            code = externalId,
            customerId = customerId,
            email = customerEmail,
            payload = details,
            site = LOG_ENTRY_SITE,
            status = LOG_ENTRY_STATUS,
            statusCode = statusCode.orEmpty(),
            statusMessage = statusMessage.orEmpty(),
            type = LOG_ENTRY_TYPE,
            uid = userID
            )
        )
    }
}
