/*
 * Forwards a list of cart additions to the repository by spreading it into the vararg call; an
 * empty list still reaches the repository, as zero arguments.
 */
package com.dranotix.android.common.donation.domain.usecase

import com.dranotix.android.common.donation.domain.entity.CreateCharityInCart
import com.dranotix.android.common.donation.domain.repository.CharitiesRepository
import javax.inject.Inject

class AddCharitiesToCartUseCase @Inject constructor(
    private val charitiesRepository : CharitiesRepository
){
    suspend operator fun invoke(charities: List<CreateCharityInCart>){
        charitiesRepository.addCharitiesToCart(*charities.toTypedArray())
    }
}
