package com.dranotix.android.common.domain.entities.feature.product

import android.os.Parcelable
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import kotlinx.parcelize.Parcelize

/**
 * One variant axis of a product: all its options and the one this product stands for (null when
 * the product is not one of them).
 */
@Parcelize
data class BaseOption(
    val options: List<VariantOption> = emptyList(),
    val selected: VariantOption? = null,
    val variantType: String? = null
) : Parcelable
