/*
 * Shows categories as a horizontal row of square image or video tiles with captions, spacing each
 * tile by its place in the list and, when selection is turned on, marking the clicked category as
 * selected. BaseAdapter calls createView and bindView. bindView sets click, mute or play handlers
 * according to the first check on the video gallery delegate that passes, then hands the tile to
 * the delegate to display. After binding, a posted task measures the laid-out row to set the
 * caption's left padding. Every video playback method forwards to that same delegate.
 */
package com.dranotix.android.packeges.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView

import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.category.CategoryResponse
import com.dranotix.android.common_presentation.bases.BaseAdapter
import com.dranotix.android.common_presentation.delegates.VideoGalleryAdapterDelegate
import com.dranotix.android.common_presentation.delegates.video_gallery.VideoGalleryViewDelegate
import com.dranotix.android.common_presentation.extensions.calculatePercentWidth
import com.dranotix.android.databinding.ItemLinearCategoryBinding
import com.dranotix.android.legacy.domain.callbacks.Listener
import com.dranotix.android.packeges.product_detail.presentation.activities.ProductDetailVideoActivity

class RotatingCategoriesAdapter(
    context: Context,
    private val videoGalleryAdapterDelegate: VideoGalleryAdapterDelegate
) : BaseAdapter<CategoryResponse, RotatingCategoriesAdapter.ViewHolder>(), VideoGalleryViewDelegate {
    companion object {
        const val ROTATING_CATEGORIES_WIDTH_PERCENT: Double = 34.1
    }

    /**
     * Width and height use the same percentage, so every tile is square.
     */
    private val width = calculatePercentWidth(ROTATING_CATEGORIES_WIDTH_PERCENT)
    private val height = calculatePercentWidth(ROTATING_CATEGORIES_WIDTH_PERCENT)
    private val SIDE_SPACE = context.resources.getDimensionPixelSize(R.dimen.side_space)
    private val MIDDLE_SPACE = context.resources.getDimensionPixelSize(R.dimen.margin_small)
    private val IMAGE_PADDING = context.resources.getDimensionPixelSize(R.dimen.margin_super_tiny)
    private val LAST_IMAGE_PADDING = context.resources.getDimensionPixelSize(R.dimen.margin_tiny)

    /**
     * While false, clicks only report the item to the listener and never change any item's
     * selected state.
     */
    private var isSelectable = false
    private var itemSelectListener: Listener<CategoryResponse>? = null

    fun setSelectable(selectable: Boolean) {
        isSelectable = selectable
    }

    override fun createView(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): ViewHolder {
        val binding = ItemLinearCategoryBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    fun setItemSelectListener(listener: Listener<CategoryResponse>?) {
        itemSelectListener = listener
    }

    /**
     * The first item gets the side space on its left and the last item gets it on its right. A
     * one-item list matches isFirstItem first, so it gets SIDE_SPACE on the left and MIDDLE_SPACE
     * on the right. The last item also gets the larger LAST_IMAGE_PADDING around its image.
     */
    private fun configureItemSize(holder: ViewHolder, position: Int) {
        val params = LinearLayout.LayoutParams(width, height)

        when {
            isFirstItem(position) -> params.setMargins(SIDE_SPACE, 0, MIDDLE_SPACE, 0)
            isLastItem(position) -> params.setMargins(MIDDLE_SPACE, 0, SIDE_SPACE, 0)
            else -> params.setMargins(MIDDLE_SPACE, 0, MIDDLE_SPACE, 0)
        }
        holder.binding.videoGalleryItemView.layoutParams = params
        val imagePadding = if (isLastItem(position)) LAST_IMAGE_PADDING else IMAGE_PADDING
        holder.binding.videoGalleryItemView.binding.galleryItemView.setPadding(
            imagePadding,
            imagePadding,
            imagePadding,
            imagePadding
        )
    }

    override fun bindView(holder: ViewHolder, position: Int, item: CategoryResponse) {
        val applicationContext = holder.getApplicationContext()
        configureItemSize(holder, position)

        holder.binding.apply {
            // Both branches assign the background, so a recycled view never keeps the outline left
            // over from a previously selected item.
            if (item.isSelected)
                videoGalleryItemView.background = ContextCompat.getDrawable(applicationContext, R.drawable.rectangle_stroke_4dp_radius_0dp_black)
             else
                videoGalleryItemView.background = null
            


            // Only the first matching branch runs. An item the delegate lets be clicked as a
            // gallery tile never gets the mute or video-select listeners, and the popup play
            // handler is used only when both earlier checks fail.
            when {
                videoGalleryAdapterDelegate.canGalleryViewBeClicked(item) -> {
                    videoGalleryItemView.setGalleryItemSelectListener {
                        onItemClick(item)
                    }
                }
                videoGalleryAdapterDelegate.canShowVideo(item) -> {
                    videoGalleryItemView.setOnMuteVideoListener {
                        videoGalleryAdapterDelegate.setIsVideoMuted(it)
                    }
                    videoGalleryItemView.setVideoItemSelectListener {
                        onItemClick(item)
                    }
                }
                videoGalleryAdapterDelegate.canPlayVideoOnPopup(item) -> {
                    videoGalleryItemView.setOnPlayClickListener {
                        // The activity is started from the application context taken from the
                        // holder, not from an activity.
                        ProductDetailVideoActivity.start(applicationContext, item)
                    }
                }
            }

            videoGalleryItemView.setScaleType(ImageView.ScaleType.FIT_XY)
            videoGalleryAdapterDelegate.showGalleryItem(item, position, videoGalleryItemView)
            textViewItem.text = item.getName()
        }
    }

    /**
     * When selection is on and the clicked item is not yet selected, every item whose code equals
     * the clicked code is marked selected and all others are cleared. The listener is then told,
     * and the whole list is redrawn so the outlines update. Clicking an item that is already
     * selected does nothing.
     */
    private fun onItemClick(item: CategoryResponse) {
        when {
            isSelectable.not() -> itemSelectListener?.onVoid(item)
            item.isSelected.not() -> {
                items.forEach {
                    it.isSelected = it.getCode() == item.getCode()
                }
                itemSelectListener?.onVoid(item)
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Posting waits until layout has run, so the row and tile widths are measured values. For
        // example, a 400px row, a 300px tile and an IMAGE_PADDING of 4 give a caption padding of
        // 96. On the last item, with SIDE_SPACE 16 and LAST_IMAGE_PADDING 8, this becomes 96 - 16
        // + 8 + 4 = 92.
        holder.itemView.post {
            val textViewItemPadding = holder.binding.linearLayoutItem.width - holder.binding.videoGalleryItemView.width - IMAGE_PADDING
            holder.binding.textViewItem.setPadding(
                    when {
                        // The position captured at bind time is the one used, even though the
                        // lambda runs later.
                        isLastItem(position) -> textViewItemPadding - SIDE_SPACE + LAST_IMAGE_PADDING + IMAGE_PADDING
                        else -> textViewItemPadding
                    },
                    0, 0, 0
            )
        }
    }

    class ViewHolder(val binding: ItemLinearCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun getApplicationContext(): Context = itemView.context.applicationContext
    }

    // video
    override fun destroyAllVideos() = videoGalleryAdapterDelegate.destroyAllVideos()
    override fun getCurrentVideoIndex(): LiveData<String> = videoGalleryAdapterDelegate.getCurrentVideoIndex()
    override fun getExoPlayerByPosition(position: Int) = videoGalleryAdapterDelegate.getExoPlayerByPosition(position)
    override fun getVideoUrlsToExoPlayers(): MutableMap<String, ExoPlayer> = videoGalleryAdapterDelegate.getVideoUrlsToExoPlayers()
    override fun isCurrentVideoPlaying(): Boolean? = videoGalleryAdapterDelegate.isCurrentVideoPlaying()
    override fun pauseCurrentVideo() = videoGalleryAdapterDelegate.pauseCurrentVideo()
    override fun playCurrentVideo() = videoGalleryAdapterDelegate.playCurrentVideo()
    override fun playVideoByPosition(position: Int) = videoGalleryAdapterDelegate.playVideoByPosition(position)
    /**
     * The start position and mute flag are passed through unchanged, so the delegate alone decides
     * how playback resumes.
     */
    override fun playVideoByPosition(position: Int, contentPosition: Long?, isVideoMuted: Boolean) =
        videoGalleryAdapterDelegate.playVideoByPosition(position, contentPosition, isVideoMuted)
}
