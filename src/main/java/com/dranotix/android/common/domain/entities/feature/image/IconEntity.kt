/*
 * Holds a single icon URL, which may be null when none is given.
 */
package com.dranotix.android.common.domain.entities.feature.image

data class IconEntity(
    val url: String?,
)
