/*
 * Shows gallery items as a horizontal pager: a RecyclerView snapped one page at a time, a line
 * indicator and an optional close button. onCreateView injects the video delegate, reads the XML
 * attributes and builds the GalleryAdapter, so it must run before any method that touches the
 * adapter or binding. setData loads the items and wires the indicator, and setCurrentContent jumps
 * to a page and can resume a video there. Whenever the adapter signals a selection, or the view is
 * hidden, the first visible page and its item go to the item select listener. The video playback
 * methods all forward to the adapter.
 */
package com.dranotix.android.common_presentation.views.gallery_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.dranotix.android.common.domain.entities.feature.image.GalleryItem
import com.dranotix.android.common.domain.entities.feature.image.Image
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.databinding.ViewGalleryBinding
import com.dranotix.android.common_presentation.delegates.VideoGalleryAdapterDelegate
import com.dranotix.android.common_presentation.delegates.video_gallery.VideoGalleryViewDelegate
import com.dranotix.android.common_presentation.di.common.ComponentProvider
import com.dranotix.android.common_presentation.utils.activity
import com.dranotix.android.common_presentation.views.BaseLinearLayout
import javax.inject.Inject

class GalleryView : BaseLinearLayout,VideoGalleryViewDelegate {
    /**
     * Read once from the layout attributes and handed to the adapter at creation, so changing it
     * later has no effect.
     */
    private var isFullScreenMode: Boolean = false

    @Inject
    lateinit var videoGalleryAdapterDelegate: VideoGalleryAdapterDelegate

    lateinit var binding: ViewGalleryBinding

    lateinit var adapter: GalleryAdapter

    private var itemSelectListener: ((Int, GalleryItem) -> Unit)? = null

    private var onPlayClickListener: ((GalleryItem, Int) -> Unit)? = null

    private var onCloseListener: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onCreateView(inflater: LayoutInflater, attrs: AttributeSet?) {

        // The application must implement ComponentProvider, because the adapter built below reads
        // the injected delegate.
        context?.activity?.application.let {
            if (it is ComponentProvider) {
                it.provideCommonComponent().inject(this)
            }
        }

        binding = ViewGalleryBinding.inflate(inflater, this, true)

        // The indicator is shown unless the attribute turns it off, and full-screen mode defaults
        // to off; the typed array is recycled even if a read throws.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.GalleryView
        )
            .apply {
                try {
                    binding.indicatorView.visibility =
                        if (this.getBoolean(
                                R.styleable.GalleryView_GalleryView_is_indicator_visible,
                                true
                            )
                        )
                            VISIBLE
                        else GONE
                    isFullScreenMode =
                        getBoolean(R.styleable.GalleryView_GalleryView_is_full_screen_enabled, false)
                } finally {
                    recycle()
                }
            }

        adapter = GalleryAdapter(isFullScreenMode,videoGalleryAdapterDelegate)

        binding.recyclerView.adapter = adapter
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)
        binding.itemViewClose.setOnClickListener {
            onCloseListener?.invoke()
            this.hide()
        }

        // The adapter's callback carries no position, so the view reports whichever page is first
        // visible at that moment.
        adapter.setItemSelectListener {
            findFirstVisibleItemPosition()
        }

        adapter.setOnPlayClickListener { item, position ->
            onPlayClickListener?.invoke(item, position)
        }
        // Starts the video on the page the snap helper is about to settle on.
        binding.recyclerView.onFlingListener = object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                val position = (snapHelper.findTargetSnapPosition(
                    binding.recyclerView.layoutManager,
                    velocityX,
                    velocityY
                ))
                adapter.playVideoByPosition(position)
                // The fling itself is handed to the snap helper so it still pages one item at a
                // time; this listener only starts playback for the predicted page.
                return snapHelper.onFling(velocityX, velocityY)
            }
        }
    }

    fun setItemSelectListener(itemSelectListener: (Int, GalleryItem) -> Unit) {
        this.itemSelectListener = itemSelectListener
    }

    fun setOnPlayClickListener(onPlayClickListener: (GalleryItem, Int) -> Unit) {
        this.onPlayClickListener = onPlayClickListener
    }

    fun setOnCloseListener(onCloseListener: () -> Unit) {
        this.onCloseListener = onCloseListener
    }

    fun setDefaultScaleType(scaleType: ImageView.ScaleType?) {
        adapter.setDefaultScaleType(scaleType)
    }

    fun disableCrop(enable: Boolean) {
        adapter.disableCrop(enable)
    }

    /**
     * The indicator is attached after the items are set because it sizes its lines from the
     * adapter's item count; a close button also makes images zoomable.
     */
    fun setData(items: List<GalleryItem>, hasCloseButton: Boolean) {
        adapter.setItems(items)
        adapter.setImageViewZoomable(hasCloseButton)
        binding.indicatorView.setRecyclerView(binding.recyclerView)
        binding.itemViewClose.isVisible = hasCloseButton
    }

    /**
     * If item is a video at position 2 with videoPosition 15000, the adapter stores that playback
     * position and mute state, rebinds page 2, and then plays from there. With a null
     * videoPosition, only the rebind and the play call run. Image items just scroll.
     */
    @JvmOverloads
    fun setCurrentContent(position:Int,item: GalleryItem,videoPosition:Long?=null, isVideoMuted:Boolean=true) {
        visibility  = VISIBLE
        binding.indicatorView.setPosition(position)
        binding.recyclerView.scrollToPosition(position)
        if (item.isVideo()) {
            videoPosition?.let {
                adapter.setCurrentContent(it,isVideoMuted)
            }
            adapter.notifyItemChanged(position)
            adapter.playVideoByPosition(position,videoPosition,isVideoMuted)
        }
    }

    /**
     * Replaces the content with a single default Image and no close button.
     */
    fun showErrorImagePlaceholder() {
        setData(listOf(Image()), false)
    }

    /**
     * Reports the page the user was on when the gallery closed.
     */
    fun hide() {
        visibility = GONE
        findFirstVisibleItemPosition()
    }

    /**
     * Inside apply, the call below resolves to the LinearLayoutManager method, not to this private
     * function. It yields NO_POSITION when the list is empty or not laid out yet, and then no
     * callback fires.
     */
    private fun findFirstVisibleItemPosition() {
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.apply {
            val position = findFirstVisibleItemPosition()
            if (position == RecyclerView.NO_POSITION) return@apply
            itemSelectListener?.invoke(position, adapter.items[position])
        }
    }

    /**
     * The delegate methods below pass straight to the adapter, which holds the players and the
     * current video state.
     */
    override fun getVideoUrlsToExoPlayers(): MutableMap<String, ExoPlayer> = adapter.getVideoUrlsToExoPlayers()

    override fun getExoPlayerByPosition(position: Int): ExoPlayer? = adapter.getExoPlayerByPosition(position)

    override fun getCurrentVideoIndex(): LiveData<String> = adapter.getCurrentVideoIndex()

    override fun isCurrentVideoPlaying(): Boolean? = adapter.isCurrentVideoPlaying()

    override fun playCurrentVideo() {
        adapter.playCurrentVideo()
    }

    override fun pauseCurrentVideo() {
        adapter.pauseCurrentVideo()
    }


    override fun playVideoByPosition(position: Int) {
        adapter.playVideoByPosition(position)
    }

    override fun playVideoByPosition(position: Int, playbackPosition: Long?, isVideoMuted: Boolean) {
        adapter.playVideoByPosition(position,playbackPosition,isVideoMuted)
    }

    override fun destroyAllVideos() {
        adapter.destroyAllVideos()
    }

}
