/*
 * Turns a free-text alignment value into a ContentAlignment, matching without regard to case.
 */
package com.dranotix.android.common_presentation.mappers.banners

import com.dranotix.android.library.banners.alignment.ContentAlignment
import javax.inject.Inject

private const val CONTENT_ALIGNMENT_LEFT = "left"
private const val CONTENT_ALIGNMENT_RIGHT = "right"

class ContentAlignmentMapper @Inject constructor() {

    /**
     * After lowercasing, "RIGHT" and "Right" both give Right. Any other string, including an empty
     * one, falls back to Center.
     */
    fun map(contentAlignment: String): ContentAlignment {
        val preparedContentAlignment = contentAlignment.lowercase()

        return when {
            preparedContentAlignment == CONTENT_ALIGNMENT_RIGHT -> ContentAlignment.Right
            preparedContentAlignment == CONTENT_ALIGNMENT_LEFT -> ContentAlignment.Left
            else -> ContentAlignment.Center
        }
    }
}
