/*
 * Suspending contract the donation use cases call to fetch the charities category, fetch one
 * charity's products by id, and add or remove any number of cart entries in a single call.
 */
package com.dranotix.android.common.donation.domain.repository

import com.dranotix.android.common.donation.domain.entity.CharitiesCategory
import com.dranotix.android.common.donation.domain.entity.CharitiesProduct
import com.dranotix.android.common.donation.domain.entity.CreateCharityInCart
import com.dranotix.android.common.donation.domain.entity.RemoveCharityFromCart

interface CharitiesRepository {
    suspend fun getCharitiesCategory(): CharitiesCategory

    suspend fun getCharityProducts(charityId: String): CharitiesProduct

    suspend fun addCharitiesToCart(vararg charities: CreateCharityInCart)

    suspend fun removeCharitiesFromCart(vararg charities: RemoveCharityFromCart)
}
