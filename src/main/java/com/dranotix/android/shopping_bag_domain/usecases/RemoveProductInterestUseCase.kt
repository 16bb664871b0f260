/*
 * Withdraws interest in a product by its code through the notification repository, mirroring
 * AddProductInterestUseCase.
 */
package com.dranotix.android.shopping_bag_domain.usecases

import com.dranotix.android.common_domain.repositories.ProductNotificationRepository

import javax.inject.Inject

class RemoveProductInterestUseCase @Inject constructor(
    private val productNotificationRepository: ProductNotificationRepository
) {

    suspend operator fun invoke(productCode: String) {
        productNotificationRepository.removeProductInterest(productCode)
    }
}
