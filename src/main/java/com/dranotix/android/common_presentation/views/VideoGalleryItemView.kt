/*
 * Wraps a gallery item view and a player view and switches between them. setVideoItem wires the
 * tap and mute handlers, and onSuccessVideoLoaded shows the player and the mute button. The
 * image-success, failure and progress calls hide both again and pass the state on to the inner
 * gallery view. The mute state is kept here, and each change updates the icon and notifies the
 * mute listener.
 */
package com.dranotix.android.common_presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.Player

import com.dranotix.android.common.domain.entities.feature.image.GalleryItem
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.databinding.ViewVideoGalleryItemBinding

class VideoGalleryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var videoItemSelectListener: (() -> Unit)? = null
    private var onMuteVideoListener: ((Boolean) -> Unit)? = null
    /**
     * setIsZoomable reads this, so setGalleryItem or setVideoItem must run before it, or the
     * access throws.
     */
    private lateinit var item: GalleryItem
    /**
     * Starts muted. Only setIsVideoMuted sets the mute icon, so until its first call the icon is
     * whatever the layout shows.
     */
    private var isMuted: Boolean = true

    val binding: ViewVideoGalleryItemBinding =
        ViewVideoGalleryItemBinding.inflate(LayoutInflater.from(context), this)

    fun setVideoItemSelectListener(itemSelectListener: () -> Unit) {
        videoItemSelectListener = itemSelectListener
    }

    fun setGalleryItemSelectListener(itemSelectListener: () -> Unit) {
        binding.galleryItemView.setItemSelectListener(itemSelectListener)
    }

    fun setOnPlayClickListener(onPlayClickListener: () -> Unit) {
        binding.galleryItemView.setOnPlayClickListener(onPlayClickListener)
    }

    fun setOnMuteVideoListener(onMuteVideoListener: (Boolean) -> Unit) {
        this.onMuteVideoListener = onMuteVideoListener
    }

    fun setGalleryItem(item: GalleryItem) {
        this.item = item
        binding.galleryItemView.setItem(item)
    }

    /**
     * This only stores the item and, unlike setGalleryItem, doesn't pass it to the inner gallery
     * view. The select listener is read when the tap happens, so setting it after this call still
     * works.
     */
    fun setVideoItem(item: GalleryItem) {
        this.item = item

        binding.root.setOnClickListener {
            videoItemSelectListener?.invoke()
        }

        binding.muteButtonContainer.setOnClickListener {
            // Toggles the state. From the initial true, a tap calls setIsVideoMuted(false), which
            // shows ic_mute_off and reports false.
            setIsVideoMuted(!isVideoMuted())
        }
    }

    fun onSuccessVideoLoaded() {
        binding.exoPlayerView.visibility = View.VISIBLE
        binding.muteButtonContainer.visibility = View.VISIBLE
        binding.galleryItemView.visibility = View.GONE
    }

    fun onSuccessImageLoaded(imageWidth: Int, imageHeight: Int) {
        binding.exoPlayerView.visibility = View.GONE
        binding.muteButtonContainer.visibility = View.GONE
        binding.galleryItemView.visibility = View.VISIBLE
        binding.galleryItemView.onSuccessLoaded(imageWidth, imageHeight)
    }

    fun onFailToLoad() {
        binding.exoPlayerView.visibility = View.GONE
        binding.muteButtonContainer.visibility = View.GONE
        binding.galleryItemView.visibility = View.VISIBLE
        binding.galleryItemView.onFailToLoad()
    }

    /**
     * All three non-video states hide the player and the mute button and show the gallery view.
     * They differ only in what they tell that view.
     */
    fun showProgress() {
        binding.exoPlayerView.visibility = View.GONE
        binding.muteButtonContainer.visibility = View.GONE
        binding.galleryItemView.visibility = View.VISIBLE
        binding.galleryItemView.showProgress()
    }

    fun setScaleType(scaleType: ImageView.ScaleType) {
        binding.galleryItemView.setScaleType(scaleType)
    }

    fun setIsZoomable(isZoomable: Boolean) {
        // Video items are never zoomable, whatever the caller asks; for images the flag is passed
        // through.
        binding.galleryItemView.setIsZoomable(if (item.isVideo()) false else isZoomable)
    }

    fun setCropWidthByHeight(cropWidthByHeight: Boolean) {
        binding.galleryItemView.setCropWidthByHeight(cropWidthByHeight)
    }

    fun disableCrop(disableCrop: Boolean) {
        binding.galleryItemView.disableCrop(disableCrop)
    }

    fun setPlayer(exoPlayer: Player) {
        binding.exoPlayerView.setPlayer(exoPlayer)
    }

    fun isVideoMuted(): Boolean {
        return isMuted
    }

    fun setIsVideoMuted(isVideoMuted: Boolean) {
        isMuted = isVideoMuted
        val icMute = if (isVideoMuted) {
            R.drawable.ic_mute_on
        } else {
            R.drawable.ic_mute_off
        }
        binding.muteButton.setImageResource(icMute)

        // The listener fires on every call, even when the value hasn't changed.
        onMuteVideoListener?.invoke(isMuted)
    }
}
