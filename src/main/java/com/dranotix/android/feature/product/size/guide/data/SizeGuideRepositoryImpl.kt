/*
 * Loads a size guide from the remote service. Each call reads the user's current language and
 * currency from the user repository, then passes them to the API along with the product code and a
 * fixed field set. The API result is returned unchanged.
 */
package com.dranotix.android.feature.product.size.guide.data

import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.common_domain.repositories.UserRepository
import com.dranotix.android.feature.product.size.guide.domain.entities.SizeGuide
import com.dranotix.android.feature.product.size.guide.domain.repositories.SizeGuideRepository
import javax.inject.Inject

/**
 * Fetches the product's size guide with the size guide fields, in the user's language and currency.
 */
class SizeGuideRepositoryImpl @Inject constructor(
    private val api: SizeGuideService,
    private val userRepository: UserRepository
) : SizeGuideRepository {

    override suspend fun getSizeGuide(productCode: String): SizeGuide {
        // Language and currency are read again on every call, so a changed setting applies to the
        // next request; exceptions from either repository or the API reach the caller.
        return api.getProductSizeGuide(
            productCode = productCode,
            fields = Fields.size_guide_fields.value,
            language = userRepository.getLanguage(),
            currency = userRepository.getCurrency()
        )
    }
}
