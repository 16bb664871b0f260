/*
 * Registers an email as interested in a product by passing the product code and email straight to
 * ProductNotificationRepository, with no checks of its own.
 */
package com.dranotix.android.common_domain.usecases

import com.dranotix.android.common_domain.repositories.ProductNotificationRepository
import javax.inject.Inject

class AddProductInterestByEmailUseCase @Inject constructor(
    private val productNotificationRepository: ProductNotificationRepository
) {

    suspend operator fun invoke(productCode: String, email: String) {
        productNotificationRepository.addProductInterestByEmail(productCode, email)
    }
}
