/*
 * Logs the removals and forwards the array to the repository's vararg call by spreading it.
 */
package com.dranotix.android.common.donation.domain.usecase

import com.dranotix.android.common.donation.domain.entity.RemoveCharityFromCart
import com.dranotix.android.common.donation.domain.repository.CharitiesRepository
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import javax.inject.Inject

class RemoveCharitiesFromCartUseCase @Inject constructor(
    private val charitiesRepository : CharitiesRepository
){
    suspend operator fun invoke(charities: Array<RemoveCharityFromCart>){
        // toList() is used because an array's toString prints its type and hash, not its elements;
        // the list form prints each element.
        mafLogInfo("remove charity products invoked: ${charities.toList()}", fingerprint = LogFingerprint.Internal)
        charitiesRepository.removeCharitiesFromCart(*charities)
    }
}
