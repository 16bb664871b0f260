/*
 * Registers interest in a product by its code through the notification repository, called like a
 * function through invoke.
 */
package com.dranotix.android.shopping_bag_domain.usecases

import com.dranotix.android.common_domain.repositories.ProductNotificationRepository

import javax.inject.Inject

class AddProductInterestUseCase @Inject constructor(
    private val productNotificationRepository: ProductNotificationRepository
) {

    suspend operator fun invoke(productCode: String) {
        productNotificationRepository.addProductInterest(productCode)
    }
}
