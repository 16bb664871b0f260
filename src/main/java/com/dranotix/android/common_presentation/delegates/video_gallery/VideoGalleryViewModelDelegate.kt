/*
 * Shares which carousel index has a playing video; the value is nullable.
 */
package com.dranotix.android.common_presentation.delegates.video_gallery

interface VideoGalleryViewModelDelegate {

    var currentCarouselIndexWithPlayingVideo: Int?
}
