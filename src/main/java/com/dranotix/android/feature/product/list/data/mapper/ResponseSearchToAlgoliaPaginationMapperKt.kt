package com.dranotix.android.feature.product.list.data.mapper

/**
 * The delimiter separating the parts of color and size facet values.
 * The facet values are split on this delimiter to get the actual label of the color or size.
 */
const val FACET_VALUE_DELIMITER = "||"
