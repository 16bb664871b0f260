/*
 * Lists the supported media kinds, each paired with its MIME type string.
 */
package com.dranotix.android.common.domain.entities.feature.media

enum class MediaMime(val title: String) {
    MP4("video/mp4"),
    GIF("image/gif")
}
