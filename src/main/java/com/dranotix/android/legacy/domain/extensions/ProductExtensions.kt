/*
 * Extension functions that take the selected option of a product's first base option and return
 * its variant qualifier keyed Color or Size. The result is null wherever any step in that chain is
 * null or missing.
 */
package com.dranotix.android.legacy.domain.extensions

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOptionQualifier

fun Product?.getSelectedColorVariantOptionQualifier(): VariantOptionQualifier? = this.getSelectedVariantOption().getVariantOptionQualifier("Color")
fun Product?.getSelectedSizeVariantOptionQualifier(): VariantOptionQualifier? = this.getSelectedVariantOption().getVariantOptionQualifier("Size")

/**
 * The first qualifier whose key matches wins, so any later duplicates are ignored.
 */
private fun VariantOption?.getVariantOptionQualifier(key: String): VariantOptionQualifier? = this?.variantOptionQualifiers?.find { it?.qualifier == key }

/**
 * Only the first entry of baseOptions is read, and an empty list yields null.
 */
private fun Product?.getSelectedVariantOption() = this?.baseOptions?.firstOrNull()?.selected
