package com.dranotix.android.common.domain.entities.feature.media

/**
 * One media of a media container, keyed by the device type it is meant for (e.g. "mobile").
 */
data class Entry(
    val key: String? = null,
    val value: Media? = null
)
