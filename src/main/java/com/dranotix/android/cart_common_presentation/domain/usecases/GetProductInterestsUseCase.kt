/*
 * Suspending use case that asks ProductNotificationRepository for variant options by the product's
 * selected item colour. It needs no colour argument and passes the result through unchanged.
 */
package com.dranotix.android.cart_common_presentation.domain.usecases

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common_domain.repositories.ProductNotificationRepository
import javax.inject.Inject

class GetProductInterestsUseCase @Inject constructor(
    private val productNotificationRepository: ProductNotificationRepository
) {

    /**
     * Callable as useCase(product) from a coroutine, as an operator invoke.
     */
    suspend operator fun invoke(product: Product): List<VariantOption> =
        productNotificationRepository.getProductInterestsBySelectedItemColor(product)

}
