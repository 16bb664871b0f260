/*
 * Suspending use case that forwards a product and a colour string to
 * ProductNotificationRepository. It returns that repository's variant options unchanged, adding no
 * filtering or error handling of its own.
 */
package com.dranotix.android.cart_common_presentation.domain.usecases

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common_domain.repositories.ProductNotificationRepository
import javax.inject.Inject

class GetProductInterestsByColorUseCase @Inject constructor(
    private val productNotificationRepository: ProductNotificationRepository
) {

    /**
     * Must be called from a coroutine, because the repository call suspends.
     */
    suspend operator fun invoke(product: Product, color: String): List<VariantOption> =
        productNotificationRepository.getProductInterestsByColor(product, color)

}
