package com.dranotix.feature_address_domain.interactors

import com.dranotix.android.common_domain.entities.enums.Component
import com.dranotix.android.common_domain.repositories.CMSRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class CheckIfConsentAvailableUseCase @Inject constructor(
    private val cmsRepository: CMSRepository,
) {
    suspend operator fun invoke(
        component: Component
    ): Boolean {
        // Any failure but cancellation, including first() on an empty list, yields false. A null
        // component list also gives false.
        return try {
            // Only the first component's template decides the result.
            cmsRepository.getComponents(component.id).component
            ?.first()
            ?.let {
                it.template == CONSENT_TEMPLATE
            }?: false
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            false
        }
    }
}

private const val CONSENT_TEMPLATE = "consent-enable"
