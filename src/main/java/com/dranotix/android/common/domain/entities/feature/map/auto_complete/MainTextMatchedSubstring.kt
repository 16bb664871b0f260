/*
 * Marks a span of the main text by its length and start offset.
 */
package com.dranotix.android.common.domain.entities.feature.map.auto_complete

data class MainTextMatchedSubstring(
    val length: Int,
    val offset: Int
)
