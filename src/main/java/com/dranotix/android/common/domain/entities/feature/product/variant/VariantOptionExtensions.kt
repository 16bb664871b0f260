/*
 * Both functions return the first qualifier whose text is exactly Size or Color. They return null
 * when nothing matches or the qualifier list is null.
 */
package com.dranotix.android.common.domain.entities.feature.product.variant

fun VariantOption.getSizeQualifierOrNull(): VariantOptionQualifier? = variantOptionQualifiers?.find { it?.qualifier == "Size" }
fun VariantOption.getColorQualifierOrNull(): VariantOptionQualifier? = variantOptionQualifiers?.find { it?.qualifier == "Color" }
