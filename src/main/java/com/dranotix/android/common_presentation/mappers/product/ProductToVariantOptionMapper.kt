package com.dranotix.android.common_presentation.mappers.product

import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common.domain.entities.feature.product.variant.getColorQualifierOrNull
import javax.inject.Inject

/**
 * Groups [VariantOption] items by color.
 */
class ProductToVariantOptionMapper @Inject constructor() {

    /**
     * Creates map of variants options by color.
     *
     * @param options [VariantOption] items.
     * @return Map of [VariantOption] lists by color value.
     */
    fun mapToVariantOptionsWithColor(
        options: List<VariantOption>
    ): Map<String, List<VariantOption>> {
        // Variants without a color qualifier are dropped, so the non-null assertion below cannot
        // fail.
        val variantsOptionsWithColor = options.filter { it.getColorQualifierOrNull() != null }
        val mapOfVariantsOptionsByColor = mutableMapOf<String, MutableList<VariantOption>>()
        variantsOptionsWithColor.forEach { variantOption ->
            val colorKey = variantOption.getColorQualifierOrNull()!!.value
            val items = variantOption.run {
                // mutableMapOf keeps the order in which colors are first seen, and each list keeps
                // input order.
                mapOfVariantsOptionsByColor.getOrPut(colorKey) { mutableListOf() }
            }
            items.add(variantOption)
        }
        return mapOfVariantsOptionsByColor
    }
}
