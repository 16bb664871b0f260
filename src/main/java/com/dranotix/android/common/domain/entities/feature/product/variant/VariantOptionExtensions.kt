package com.dranotix.android.common.domain.entities.feature.product.variant

/**
 * Matching is exact and case-sensitive and returns the first hit, or null.
 */
val VariantOption.sizeQualifierOrNull: VariantOptionQualifier? get() = variantOptionQualifiers?.find { it?.qualifier == "Size" }
val VariantOption.colorQualifierOrNull: VariantOptionQualifier? get() = variantOptionQualifiers?.find { it?.qualifier == "Color" }
