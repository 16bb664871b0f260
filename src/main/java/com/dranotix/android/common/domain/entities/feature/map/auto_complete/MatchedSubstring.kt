/*
 * Marks a span of matched text by its length and start offset.
 */
package com.dranotix.android.common.domain.entities.feature.map.auto_complete

data class MatchedSubstring(
    val length: Int,
    val offset: Int
)
