/*
 * Logs an internal info line on every call, then returns the charities category from the
 * repository; nothing is cached in this class, and exceptions from the repository reach the caller
 * unchanged.
 */
package com.dranotix.android.common.donation.domain.usecase

import com.dranotix.android.common.donation.domain.entity.CharitiesCategory
import com.dranotix.android.common.donation.domain.repository.CharitiesRepository
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import javax.inject.Inject

class GetCharitiesUseCase @Inject constructor(
    private val repository: CharitiesRepository
) {

    suspend operator fun invoke(): CharitiesCategory {
        mafLogInfo("get charities invoked", fingerprint = LogFingerprint.Internal)
        return repository.getCharitiesCategory()
    }
}
