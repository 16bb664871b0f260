package com.dranotix.android.feature.product.list.data

/**
 * Separates levels in category facet values, as in "A > B".
 */
internal const val CATEGORY_FACET_VALUE_DELIMITER = " > "

internal const val CATEGORY_FACET_VALUE = '>'

private const val MAX_VALUES_PER_FACET = 1000
