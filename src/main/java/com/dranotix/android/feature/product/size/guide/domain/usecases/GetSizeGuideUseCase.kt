/*
 * Exposes the size guide lookup as a callable use case that passes the product code straight to
 * the injected repository.
 */
package com.dranotix.android.feature.product.size.guide.domain.usecases

import com.dranotix.android.feature.product.size.guide.domain.entities.SizeGuide
import com.dranotix.android.feature.product.size.guide.domain.repositories.SizeGuideRepository
import javax.inject.Inject

class GetSizeGuideUseCase @Inject constructor(
    private val repository: SizeGuideRepository
) {

    suspend operator fun invoke(productCode: String): SizeGuide {
        return repository.getSizeGuide(productCode)
    }
}
