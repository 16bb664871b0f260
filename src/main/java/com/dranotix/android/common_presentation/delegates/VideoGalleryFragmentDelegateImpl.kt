/*
 * Drives video playback for a column of carousel views held in a container inside a ScrollView,
 * choosing which carousel plays from the scroll position and from each carousel's current-video
 * index. onCreate must run first to supply the view model and the weakly held views. After that,
 * resume restores the stored carousel, pause stops every playing video, and destroy tears
 * everything down. Each reported carousel gets a forever observer on its current-video index, and
 * each emission stores an index in the view model before resuming or re-running topmost-visible
 * selection. Scroll changes also re-run that selection, which reads a bottom-most carousel index
 * cached on the main dispatcher.
 */
package com.dranotix.android.common_presentation.delegates

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.delegates.video_gallery.VideoGalleryFragmentDelegate
import com.dranotix.android.common_presentation.delegates.video_gallery.VideoGalleryViewDelegate
import com.dranotix.android.common_presentation.delegates.video_gallery.VideoGalleryViewModelDelegate
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoGalleryFragmentDelegateImpl @Inject constructor(context: Context) : VideoGalleryFragmentDelegate {

    /**
     * Set only by onCreate, so any path that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: VideoGalleryViewModelDelegate
    /**
     * Held weakly, so these views can be collected; every access skips its work once get() yields
     * null.
     */
    private var videosContainerView: WeakReference<ViewGroup>? = null
    /**
     * Carousel indexes already seen by onGetCurrentVideoIndex: the first emission for an index
     * runs topmost selection, and later ones only resume. Cleared in destroyAllViews.
     */
    private val videoCarouselsIndexes = mutableSetOf<Int>()
    /**
     * One entry per index source; each value unregisters that source's observer.
     */
    private val currentVideoIndexObservers = mutableMapOf<Any, () -> Unit>()
    private var screenScrollView: WeakReference<ScrollView>? = null
    /**
     * Stays null until the first main-dispatcher computation finishes; while null it matches no
     * index.
     */
    private var bottomMostCarouselVideoIndex: Int? = null
    /**
     * Shared scratch rect: getHitRect fills it with the scroll view's bounds, then
     * getLocalVisibleRect overwrites it, so it must be refilled before each visibility check.
     */
    private val scrollBounds = Rect()
    /**
     * Pixel tolerance within which the bottom-most carousel counts as scrolled to.
     */
    private val BOTTOM_VIDEO_SCROLL_DIFF = context.getResources()
        .getDimensionPixelSize(R.dimen.screen_video_bottom_scroll_diff)

    override fun onCreate(
        viewModel: VideoGalleryViewModelDelegate,
        videosContainerView: ViewGroup,
        screenScrollView: ScrollView
    ) {
        this.viewModel = viewModel
        this.videosContainerView = WeakReference(videosContainerView)
        this.screenScrollView = WeakReference(screenScrollView)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<VideoGalleryFragmentDelegate>.onResume(owner)

        // Installed on every resume, replacing the scroll view's previous single listener rather
        // than adding another.
        setOnVideoOutOfBoundsListener()
        resumeCurrentVideo()
    }

    override fun onPause(owner: LifecycleOwner) {
        super<VideoGalleryFragmentDelegate>.onPause(owner)

        pauseAllPlayingVideos()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Tears down views and observers before the interface's own onDestroy runs.
        onDestroyView()

        super<VideoGalleryFragmentDelegate>.onDestroy(owner)
    }

    override fun onGetGallaryItem(
        videoGalleryView: VideoGalleryViewDelegate?,
        videoViewIndex: Int,
        carouselIndex: Int
    ) {
        // Only schedules the recomputation, so selection triggered during this call may still read
        // the old cached value.
        updateBottomMostCarouselVideoIndex()
        val currentVideoIndexData = videoGalleryView?.getCurrentVideoIndex() ?: return
        // The emitted value is ignored. Each emission re-runs selection with the indexes captured
        // by the latest report for this source.
        val observer = Observer<Any?> { onGetCurrentVideoIndex(videoViewIndex, carouselIndex) }
        // Unregisters any earlier observer for the same source, so repeated reports keep one
        // observer that uses the newest indexes.
        currentVideoIndexObservers.remove(currentVideoIndexData)?.invoke()
        // Not bound to a lifecycle: it stays registered until destroyAllViews runs the stored
        // remover.
        currentVideoIndexData.observeForever(observer)
        currentVideoIndexObservers[currentVideoIndexData] = { currentVideoIndexData.removeObserver(observer) }
    }

    override fun updateBottomMostCarouselVideoIndex() {
        // Dispatchers.Main is not immediate, so even on the main thread the new value is stored
        // after this call returns.
        CoroutineScope(Dispatchers.Main).launch {
            bottomMostCarouselVideoIndex = calculateBottomMostCarouselVideoIndex()
        }
    }

    override fun resumeCurrentVideo() {
        // Plays the stored carousel only when it is a gallery view, partly visible within the
        // scroll bounds and VISIBLE; otherwise it pauses everything.
        val videosContainerView = videosContainerView?.get() ?: return

        val videoContainerViewSize = videosContainerView.childCount
        val currentCarouselIndexWithPlayingVideo =
            viewModel.currentCarouselIndexWithPlayingVideo
        // If the scroll view is gone, scrollBounds keeps whatever it last held.
        screenScrollView?.get()?.getHitRect(scrollBounds)

        // A missing or out-of-range index, for example 3 with two children, returns without
        // pausing anything.
        if (currentCarouselIndexWithPlayingVideo == null || currentCarouselIndexWithPlayingVideo >= videoContainerViewSize)
            return

        val currentVideoCarouselView =
            videosContainerView.getChildAt(currentCarouselIndexWithPlayingVideo)

        if (currentVideoCarouselView !is VideoGalleryViewDelegate)
            return

        if (currentVideoCarouselView.getLocalVisibleRect(scrollBounds) &&
            currentVideoCarouselView.visibility == View.VISIBLE
        ) {
            playCurrentVideo()
        } else {
            pauseAllPlayingVideos()
        }
    }

    /**
     * Only children that report true are paused; false or null results are left alone.
     */
    private fun pauseAllPlayingVideos() {
        val videosContainerView = videosContainerView?.get() ?: return

        for (index in 0 until videosContainerView.childCount) {
            val videoCarouselView = videosContainerView.getChildAt(index)

            if (videoCarouselView is VideoGalleryViewDelegate &&
                videoCarouselView.isCurrentVideoPlaying() == true
            ) {
                videoCarouselView.pauseCurrentVideo()
            }
        }
    }

    override fun onDestroyView() {
        // Runs first, while the container reference can still reach the children.
        destroyAllViews()

        videosContainerView = null
        screenScrollView = null
    }

    override fun destroyAllViews() {
        videoCarouselsIndexes.clear()
        // Unregisters every forever observer before the map is emptied.
        currentVideoIndexObservers.values.forEach { it() }
        currentVideoIndexObservers.clear()
        val videosContainerView = videosContainerView?.get() ?: return

        for (index in 0 until videosContainerView.childCount) {
            (videosContainerView.getChildAt(index) as? VideoGalleryViewDelegate)?.destroyAllVideos()
        }

        // Removing the children invalidates the stored indexes, which is why the seen-index set is
        // cleared above.
        videosContainerView.removeAllViews()
    }

    private fun setOnVideoOutOfBoundsListener() {
        screenScrollView?.get()?.getHitRect(scrollBounds)
        // Every scroll change re-runs topmost selection; the position arguments are unused.
        screenScrollView?.get()?.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX,
                                                             oldScrollY ->
            playTopmostVisibleVideo()
        }
    }

    /**
     * Example: the stored index is 1 and videoViewIndex is 2, so everything pauses and 2 is
     * stored. An unseen carouselIndex is then recorded and topmost selection runs, which may
     * overwrite the stored index.
     */
    private fun onGetCurrentVideoIndex(videoViewIndex: Int, carouselIndex: Int) {
        val currentVideoIndex = viewModel.currentCarouselIndexWithPlayingVideo
        if (currentVideoIndex == null || currentVideoIndex != videoViewIndex) {
            pauseAllPlayingVideos()
            viewModel.currentCarouselIndexWithPlayingVideo = videoViewIndex
        }

        if (videoCarouselsIndexes.contains(carouselIndex)) {
            resumeCurrentVideo()
        } else {
            videoCarouselsIndexes.add(carouselIndex)
            playTopmostVisibleVideo()
        }
    }

    /**
     * Starts the stored carousel only when it reports false; a null playing state leaves it
     * untouched.
     */
    private fun playCurrentVideo() {
        val videosContainerView = videosContainerView?.get() ?: return

        val currentCarouselIndexWithPlayingVideo =
            viewModel.currentCarouselIndexWithPlayingVideo
        val videoContainerViewSize = videosContainerView.childCount

        if (currentCarouselIndexWithPlayingVideo != null &&
            videoContainerViewSize > currentCarouselIndexWithPlayingVideo
        ) {
            val currentVideoCarouselView =
                videosContainerView.getChildAt(currentCarouselIndexWithPlayingVideo)
            if (currentVideoCarouselView is VideoGalleryViewDelegate &&
                (currentVideoCarouselView.isCurrentVideoPlaying() == false)
            ) {
                currentVideoCarouselView.playCurrentVideo()
            }
        }
    }

    /**
     * Scans children in order and keeps the candidate with the smallest top. A candidate is a
     * gallery view that is partly visible and has at least one player. The cached bottom-most
     * carousel wins outright and ends the scan when its bottom is within the tolerance of the
     * scroll view's bottom edge. Example: tolerance 50, height 1000 and scrollY 800 give an edge
     * of 1800, so a bottom of 1780 (difference 20) is chosen.
     */
    override fun playTopmostVisibleVideo() {

        var topmostIndex = 0
        var topmostVisibleVideoCarousel: View? = null
        val hitRect = Rect()

        // Falls back to 0 when the scroll view is gone.
        val screenScrollViewBottom = screenScrollView?.get()?.let {
            it.height + it.scrollY
        } ?: 0

        videosContainerView?.get()?.let { videosContainerView ->

            var videoTopPosition = Int.MAX_VALUE
            var bottomMostIndexFound = false

            for (index in 0 until videosContainerView.childCount) {
                if (bottomMostIndexFound) break

                val videoCarouselView = videosContainerView.getChildAt(index)
                // Refilled each pass because the previous visibility check overwrote scrollBounds.
                screenScrollView?.get()?.getHitRect(scrollBounds)

                // only visible carousels that hold videos are candidates
                if (videoCarouselView is VideoGalleryViewDelegate &&
                    videoCarouselView.getLocalVisibleRect(scrollBounds) &&
                    videoCarouselView.getVideoUrlsToExoPlayers().isNotEmpty()
                ) {
                    videoCarouselView.getHitRect(hitRect)

                    bottomMostIndexFound = bottomMostCarouselVideoIndex == index &&
                            Math.abs(screenScrollViewBottom - videoCarouselView.bottom) < BOTTOM_VIDEO_SCROLL_DIFF

                    // The comparison is strict, so on equal tops the earlier index is kept.
                    if (videoTopPosition > videoCarouselView.top || bottomMostIndexFound) {
                        videoTopPosition = videoCarouselView.top
                        topmostVisibleVideoCarousel = videoCarouselView
                        topmostIndex = index
                    }
                }
            }
        }


        // If the chosen carousel is not playing, everything pauses, its index is stored, and it
        // plays. If it is already playing, nothing changes. If nothing was chosen, or the playing
        // state is null, everything pauses.
        if (topmostVisibleVideoCarousel is VideoGalleryViewDelegate &&
            topmostVisibleVideoCarousel?.isCurrentVideoPlaying() == false
        ) {
            pauseAllPlayingVideos()
            viewModel.currentCarouselIndexWithPlayingVideo = topmostIndex
            topmostVisibleVideoCarousel.playCurrentVideo()
        } else if (topmostVisibleVideoCarousel !is VideoGalleryViewDelegate ||
            topmostVisibleVideoCarousel.isCurrentVideoPlaying() == null
        ) {
            pauseAllPlayingVideos()
        }
    }

    /**
     * Returns the index of the gallery child with the greatest bottom, keeping the earliest on
     * ties. It also returns 0 when there is no such child or no container.
     */
    private fun calculateBottomMostCarouselVideoIndex(): Int {
        val hitRect = Rect()
        var bottomMostIndex = 0

        val videosContainerView = videosContainerView?.get() ?: return bottomMostIndex
        var maxVideoBottom = Int.MIN_VALUE

        for (index in 0 until videosContainerView.childCount) {
            val videoCarouselView = videosContainerView.getChildAt(index)
            if (videoCarouselView is VideoGalleryViewDelegate) {
                videoCarouselView.getHitRect(hitRect)
                if (maxVideoBottom < videoCarouselView.bottom) {
                    maxVideoBottom = videoCarouselView.bottom
                    bottomMostIndex = index
                }
            }
        }

        return bottomMostIndex
    }
}
