/*
 * Decides whether a color option counts as white.
 */
package com.dranotix.android.feature.product.filterby.presentation.entity

private const val WHITE_COLOR_FACET_CODE = "white"

internal fun ColorFacetUiEntity.isWhite(): Boolean {
    // Substring test, so a code such as "offwhite" also returns true.
    return code.contains(WHITE_COLOR_FACET_CODE)
}
