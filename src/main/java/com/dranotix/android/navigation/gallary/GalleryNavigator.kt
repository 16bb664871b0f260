/*
 * Declares keys for a gallery carousel request and its selected position, plus the contract for
 * opening that carousel at a chosen image.
 */
package com.dranotix.android.navigation.gallary

import com.dranotix.android.common.domain.entities.feature.gallery.GalleryItem

const val GALLERY_CAROUSEL_REQUEST = "gallery_carousel_request"
const val GALLERY_CAROUSEL_SELECTED_POSITION = "gallery_carousel_selected_position"

interface GalleryNavigator {
    fun navigateToGalleryCarousel(
        media: List<GalleryItem>,
        selectedImagePosition: Int,
        imageHeightToWidthRatio: Float,
    )
}
