/*
 * Declares a video gallery controller for a fragment that also observes lifecycle events. Its
 * onCreate receives the view model, the container of video views and the screen's scroll view.
 */
package com.dranotix.android.common_presentation.delegates.video_gallery

import android.view.ViewGroup
import android.widget.ScrollView
import androidx.lifecycle.DefaultLifecycleObserver

interface VideoGalleryFragmentDelegate : DefaultLifecycleObserver {
    fun playTopmostVisibleVideo()

    fun updateBottomMostCarouselVideoIndex()

    fun onDestroyView()

    fun destroyAllViews()

    fun resumeCurrentVideo()

    fun onGetGallaryItem(
        videoGalleryView: VideoGalleryViewDelegate?,
        videoViewIndex: Int,
        carouselIndex: Int
    )

    /**
     * Takes different parameters from DefaultLifecycleObserver.onCreate(LifecycleOwner), so it is
     * a separate overload and not an override.
     */
    fun onCreate(
        viewModel: VideoGalleryViewModelDelegate,
        videosContainerView: ViewGroup,
        screenScrollView: ScrollView
    )
}
