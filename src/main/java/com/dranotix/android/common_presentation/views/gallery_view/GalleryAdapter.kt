/*
 * Binds each GalleryItem to a VideoGalleryItemView row and hands all image and video work to the
 * injected VideoGalleryAdapterDelegate. The adapter implements the same delegate interface, but
 * every override forwards to the constructor delegate, so the adapter can be passed wherever a
 * delegate is expected. Setters store listeners and display options in fields that bindView reads
 * at bind time, so they affect only rows bound after they are called. setCurrentContent queues a
 * playback position and mute state that the next bindView passes on and then drops.
 */
package com.dranotix.android.common_presentation.views.gallery_view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.common.domain.entities.feature.image.GalleryItem
import com.dranotix.android.common_presentation.bases.BaseAdapter
import com.dranotix.android.common_presentation.databinding.ViewHolderItemGalleryBinding
import com.dranotix.android.common_presentation.delegates.VideoGalleryAdapterDelegate
import com.dranotix.android.common_presentation.views.VideoGalleryItemView

class GalleryAdapter(
    private val isFullScreenMode: Boolean,
    private val videoGalleryAdapterDelegate: VideoGalleryAdapterDelegate,
) : BaseAdapter<GalleryItem, GalleryAdapter.ViewHolder>(), VideoGalleryAdapterDelegate {

    /**
     * Receives the tapped item; set through setItemSelectListener and only invoked for rows bound
     * outside full-screen mode. Null means taps do nothing.
     */
    private var itemSelectListener: ((GalleryItem) -> Unit)? = null
    /**
     * Receives the item and its adapter position when the play control is clicked; only wired for
     * items the delegate allows to play in a popup.
     */
    private var onPlayClickListener: ((GalleryItem, Int) -> Unit)? = null

    private var isImageViewZoomable: Boolean = false
    private var disableCrop: Boolean = false

    /**
     * Scale type used when zooming is off; null falls back to CENTER in bindView.
     */
    private var defaultScaleType: ImageView.ScaleType? = null

    /**
     * One-shot start position for playback, filled by setCurrentContent and cleared to null at the
     * end of the next bindView, so only the first row bound afterwards receives it.
     */
    private var currentContentPosition: Long? = null
    /**
     * Mute state paired with currentContentPosition; it starts true and is not reset after
     * binding, so it keeps the last value given to setCurrentContent.
     */
    private var isVideoMuted: Boolean = true

    fun setItemSelectListener(itemSelectListener: (GalleryItem) -> Unit) {
        this.itemSelectListener = itemSelectListener
    }

    fun setOnPlayClickListener(onPlayClickListener: (GalleryItem, Int) -> Unit) {
        this.onPlayClickListener = onPlayClickListener
    }

    fun setImageViewZoomable(imageViewZoomable: Boolean) {
        isImageViewZoomable = imageViewZoomable
    }

    fun setDefaultScaleType(defaultScaleType: ImageView.ScaleType?) {
        this.defaultScaleType = defaultScaleType
    }

    fun disableCrop(disableCrop: Boolean) {
        this.disableCrop = disableCrop
    }

    fun setCurrentContent(currentContentPosition: Long, isVideoMuted: Boolean) {
        this.currentContentPosition = currentContentPosition
        this.isVideoMuted = isVideoMuted
    }

    class ViewHolder(var binding: ViewHolderItemGalleryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun createView(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): ViewHolder =
        ViewHolder(ViewHolderItemGalleryBinding.inflate(inflater, parent, false))

    override fun bindView(holder: ViewHolder, position: Int, item: GalleryItem) {
        /**
         * Mute toggles in the row are forwarded to the delegate; this adapter's isVideoMuted field
         * is not updated here.
         */
        holder.binding.videoGalleryItemView.setOnMuteVideoListener { isVideoMuted ->
            holder.itemView.context?.let {
                videoGalleryAdapterDelegate.setIsVideoMuted(isVideoMuted)
            }
        }

        /**
         * Full-screen rows get no select listener. Otherwise items the delegate marks clickable or
         * popup-playable use the gallery-item listener and the rest use the video-item listener;
         * both report to the same itemSelectListener.
         */
        if (!isFullScreenMode) {
            if (videoGalleryAdapterDelegate.canGalleryViewBeClicked(item) || videoGalleryAdapterDelegate.canPlayVideoOnPopup(item)) {
                holder.binding.videoGalleryItemView.setGalleryItemSelectListener {
                    itemSelectListener?.invoke(item)
                }
            } else {
                holder.binding.videoGalleryItemView.setVideoItemSelectListener {
                    itemSelectListener?.invoke(item)
                }
            }
        }

        if (videoGalleryAdapterDelegate.canPlayVideoOnPopup(item)) {
            // Reports the position this row was bound at.
            holder.binding.videoGalleryItemView.setOnPlayClickListener {
                onPlayClickListener?.invoke(item, position)
            }
        }

        holder.binding.videoGalleryItemView.setGalleryItem(item)

        /**
         * Zoomable galleries always use CENTER_CROP; otherwise the configured default is used,
         * e.g. a null default gives CENTER.
         */
        val scaleType = if (isImageViewZoomable) {
            ImageView.ScaleType.CENTER_CROP
        } else {
            defaultScaleType ?: ImageView.ScaleType.CENTER
        }

        holder.binding.videoGalleryItemView.setScaleType(scaleType)

        holder.binding.videoGalleryItemView.disableCrop(disableCrop)

        /**
         * Routes through this adapter's own override to the delegate, passing the queued content
         * position (null unless setCurrentContent was called since the last bind) and the stored
         * mute state.
         */
        showGalleryItem(item, position, holder.binding.videoGalleryItemView, isFullScreenMode, currentContentPosition, isVideoMuted)

        /**
         * The mute state is applied to the view only when a position was queued, so ordinary binds
         * do not set it here.
         */
        if (currentContentPosition != null) {
            holder.binding.videoGalleryItemView.setIsVideoMuted(isVideoMuted)
        }

        /**
         * Clearing after the first bind keeps a restored position from being applied again to rows
         * bound later, e.g. while scrolling.
         */
        currentContentPosition = null

        holder.binding.videoGalleryItemView.setIsZoomable(isImageViewZoomable)
    }

    /**
     * This and the remaining overrides forward their arguments and results unchanged to the
     * constructor delegate.
     */
    override fun getCurrentVideoIndex(): LiveData<String> =
        videoGalleryAdapterDelegate.getCurrentVideoIndex()

    override fun getVideoUrlsToExoPlayers(): MutableMap<String, ExoPlayer> =
        videoGalleryAdapterDelegate.getVideoUrlsToExoPlayers()

    override fun isCurrentVideoPlaying() = videoGalleryAdapterDelegate.isCurrentVideoPlaying()

    override fun canShowVideo(item: GalleryItem) = videoGalleryAdapterDelegate.canShowVideo(item)

    override fun canPlayVideoOnPopup(item: GalleryItem) = videoGalleryAdapterDelegate.canPlayVideoOnPopup(item)

    override fun canGalleryViewBeClicked(item: GalleryItem) = videoGalleryAdapterDelegate.canGalleryViewBeClicked(item)

    override fun getExoPlayerByPosition(position: Int) = videoGalleryAdapterDelegate.getExoPlayerByPosition(position)

    override fun pauseCurrentVideo() = videoGalleryAdapterDelegate.pauseCurrentVideo()

    override fun playCurrentVideo() = videoGalleryAdapterDelegate.playCurrentVideo()

    override fun playVideoByPosition(position: Int) = videoGalleryAdapterDelegate.playVideoByPosition(position)

    override fun playVideoByPosition(position: Int, contentPosition: Long?, isVideoMuted: Boolean) =
        videoGalleryAdapterDelegate.playVideoByPosition(position, contentPosition, isVideoMuted)

    override fun setIsVideoMuted(isVideoMuted: Boolean) = videoGalleryAdapterDelegate.setIsVideoMuted(isVideoMuted)

    override fun showGalleryItem(
        item: GalleryItem,
        itemPosition: Int,
        videoGalleryItemView: VideoGalleryItemView
    ) = videoGalleryAdapterDelegate.showGalleryItem(item, itemPosition, videoGalleryItemView)

    override fun showGalleryItem(
        item: GalleryItem,
        itemPosition: Int,
        videoGalleryItemView: VideoGalleryItemView,
        isFullScreenMode: Boolean,
        contentPosition: Long?,
        isVideoMuted: Boolean
    ) = videoGalleryAdapterDelegate.showGalleryItem(
        item,
        itemPosition,
        videoGalleryItemView,
        isFullScreenMode,
        contentPosition,
        isVideoMuted
    )

    override fun showVideo(item: GalleryItem, itemPosition: Int, videoGalleryItemView: VideoGalleryItemView) =
        videoGalleryAdapterDelegate.showVideo(item, itemPosition, videoGalleryItemView)

    override fun showVideo(
        item: GalleryItem,
        itemPosition: Int,
        videoGalleryItemView: VideoGalleryItemView,
        successCallback: (() -> Unit)?,
        errorCallback: (() -> Unit)?,
    ) = videoGalleryAdapterDelegate.showVideo(
        item,
        itemPosition,
        videoGalleryItemView,
        successCallback,
        errorCallback
    )

    override fun showFullScreenVideo(
        item: GalleryItem,
        itemPosition: Int,
        videoGalleryItemView: VideoGalleryItemView,
        contentPosition: Long?,
        isVideoMuted: Boolean
    ) = videoGalleryAdapterDelegate.showFullScreenVideo(item, itemPosition, videoGalleryItemView, contentPosition, isVideoMuted)

    override fun showImage(item: GalleryItem, videoGalleryItemView: VideoGalleryItemView) =
        videoGalleryAdapterDelegate.showImage(item, videoGalleryItemView)

    override fun showImage(
        item: GalleryItem,
        videoGalleryItemView: VideoGalleryItemView,
        successCallback: ((Int?, Int?) -> Unit)?,
        errorCallback: (() -> Unit)?
    ) = videoGalleryAdapterDelegate.showImage(item, videoGalleryItemView, successCallback, errorCallback)

    override fun clearVideosCache() = videoGalleryAdapterDelegate.clearVideosCache()

    override fun destroyAllVideos() = videoGalleryAdapterDelegate.destroyAllVideos()
}
