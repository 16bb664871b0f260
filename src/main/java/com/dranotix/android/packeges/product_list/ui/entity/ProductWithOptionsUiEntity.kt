/*
 * Pairs a product entry with a non-null list of variant options kept beside it.
 */
package com.dranotix.android.packeges.product_list.ui.entity

import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption

data class ProductWithOptionsUiEntity(
    val productUiEntity: ProductUiEntity,
    val variantOptions: List<VariantOption>
)
