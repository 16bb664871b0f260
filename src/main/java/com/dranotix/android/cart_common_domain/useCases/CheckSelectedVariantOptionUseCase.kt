/*
 * Finds the variant option whose code equals the given product code.
 */
package com.dranotix.android.cart_common_domain.useCases

import com.dranotix.android.common.domain.entities.feature.product.BaseOption
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption

import javax.inject.Inject

class CheckSelectedVariantOptionUseCase @Inject constructor() {
    operator fun invoke(baseOptions: List<BaseOption>?, productCode: String): VariantOption? {
        // Each base option gives its first match or null; the first non-null wins, and a null list
        // gives null.
        return baseOptions?.flatMap {
            listOf(it.options.firstOrNull { variantOption ->
                variantOption.code == productCode
            })
        }?.firstOrNull { it != null }
    }
}
