/*
 * Logs the requested charity id under an internal fingerprint, then returns that charity's
 * products from the repository; the id is not checked here, so an empty id reaches the repository
 * unchanged.
 */
package com.dranotix.android.common.donation.domain.usecase

import com.dranotix.android.common.donation.domain.entity.CharitiesProduct
import com.dranotix.android.common.donation.domain.repository.CharitiesRepository
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import javax.inject.Inject

class GetCharityProductsUseCase @Inject constructor(
    private val repository: CharitiesRepository
) {
    suspend operator fun invoke(charityId: String): CharitiesProduct {
        mafLogInfo("get charity products invoked: $charityId", fingerprint = LogFingerprint.Internal)
        return repository.getCharityProducts(charityId)
    }
}
