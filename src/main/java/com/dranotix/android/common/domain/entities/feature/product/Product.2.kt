package com.dranotix.android.common.domain.entities.feature.product

import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOptionQualifier

private const val NO_POSITION = -1

/**
 * Takes the first base option with a non-null selected value. Null when baseOptions is null or no
 * option has a selection.
 */
val Product.selectedBaseOption: VariantOption?
    get() = baseOptions?.firstNotNullOfOrNull { baseOption ->
        baseOption.selected
    }

/**
 * Qualifier names are compared ignoring case, so "SIZE" and "size" both match; only the first
 * match is returned.
 */
val Product.selectedSizeVariantOptionQualifier: VariantOptionQualifier?
    get() = selectedBaseOption?.variantOptionQualifiers?.firstOrNull { variantOptionQualifier -> variantOptionQualifier.qualifier.lowercase() == "Size".lowercase() }

val Product.selectedColorVariantOptionQualifier: VariantOptionQualifier?
    get() = selectedBaseOption?.variantOptionQualifiers?.firstOrNull { variantOptionQualifier -> variantOptionQualifier.qualifier.lowercase() == "Color".lowercase() }
