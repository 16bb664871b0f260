/*
 * Parcelable sealed gallery entry: an image or a video, each carrying one URL, told apart by
 * subtype.
 */
package com.dranotix.android.common.domain.entities.feature.gallery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface GalleryItem : Parcelable {
    val url: String

    @Parcelize
    data class Image(override val url: String) : GalleryItem

    @Parcelize
    data class Video(override val url: String) : GalleryItem
}
