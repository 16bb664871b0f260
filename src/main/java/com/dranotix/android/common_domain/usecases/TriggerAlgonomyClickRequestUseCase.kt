/*
 * Suspends while SimpleRequestRepository executes a GET request to the given click-tracking URL;
 * any result is discarded.
 */
package com.dranotix.android.common_domain.usecases

import com.dranotix.android.common_domain.repositories.SimpleRequestRepository

class TriggerAlgonomyClickRequestUseCase(

    private val simpleRequestRepository: SimpleRequestRepository
) {

    suspend operator fun invoke(clickTrackingURL: String) {
        simpleRequestRepository.executeGetRequest(clickTrackingURL)
    }
}
