/*
 * Shows one gallery image or video thumbnail with a progress bar, an error image, a play button
 * and optional zoom. The host calls setItem first, then showProgress while loading, then
 * onSuccessLoaded or onFailToLoad when done. The crop settings stored beforehand decide how
 * onSuccessLoaded resizes the image view. The stored zoom flag and scale type survive a failed
 * load, since setItem reapplies them.
 */
package com.dranotix.android.common_presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.dranotix.android.common.domain.entities.feature.image.GalleryItem
import com.dranotix.android.common_presentation.databinding.ViewGalleryItemBinding

class GalleryItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with this view as parent, so the layout's views are added to it at construction.
     */
    val binding: ViewGalleryItemBinding = ViewGalleryItemBinding.inflate(LayoutInflater.from(context), this)

    private var itemSelectListener: (() -> Unit)? = null
    private var onPlayClickListener: (() -> Unit)? = null
    private var cropWidthByHeight = false
    private var disableCrop = false
    private var isImageViewZoomable = false
    private var scaleType = ImageView.ScaleType.CENTER
    /**
     * Read by onSuccessLoaded, so setItem must be called before it.
     */
    private lateinit var item: GalleryItem

    fun setItemSelectListener(itemSelectListener: () -> Unit) {
        this.itemSelectListener = itemSelectListener
    }

    fun setOnPlayClickListener(onPlayClickListener: () -> Unit) {
        this.onPlayClickListener = onPlayClickListener
    }

    fun setItem(item: GalleryItem) {
        this.item = item
        binding.errorImageView.visibility = GONE
        // Restores the stored zoom setting and scale type that onFailToLoad may have overridden.
        setIsZoomable(isImageViewZoomable)
        binding.imageViewPlay.setOnClickListener {
            onPlayClickListener?.invoke()
        }
        setOnClickListener {
            itemSelectListener?.invoke()
        }
    }

    fun setIsZoomable(isZoomable: Boolean) {
        isImageViewZoomable = isZoomable
        binding.imageView.setZoomable(isZoomable)
        // CENTER_CROP is applied to the view only, so turning zoom off later restores the stored
        // scale type.
        binding.imageView.scaleType = if (isImageViewZoomable) ImageView.ScaleType.CENTER_CROP else scaleType
    }

    /**
     * Applied at once even while zoom is on; the next setIsZoomable call brings back CENTER_CROP.
     */
    fun setScaleType(scaleType: ImageView.ScaleType) {
        this.scaleType = scaleType
        binding.imageView.scaleType = this.scaleType
    }

    fun showProgress() {
        binding.imageBackgroundView.visibility = VISIBLE
        binding.imageView.visibility = VISIBLE
        binding.errorImageView.visibility = GONE
        binding.progressBar.visibility = VISIBLE
    }

    fun setCropWidthByHeight(cropWidthByHeight: Boolean) {
        this.cropWidthByHeight = cropWidthByHeight
    }

    fun disableCrop(disableCrop: Boolean) {
        this.disableCrop = disableCrop
    }

    fun onSuccessLoaded(imageWidth: Int, imageHeight: Int) {
        binding.progressBar.visibility = GONE
        binding.errorImageView.visibility = GONE
        binding.imageView.visibility = VISIBLE
        binding.imageViewPlay.visibility = if (item.isVideo()) VISIBLE else GONE
        binding.imageBackgroundView.visibility = GONE
        // With crop disabled, the view keeps its layout size.
        if (!disableCrop) {
            if (cropWidthByHeight) {
                // Width follows the measured height: an 800x600 image in a 400 px tall view gets
                // width 533.
                val croppedWidth = (imageWidth.toFloat() / imageHeight) * binding.imageView.measuredHeight
                val layoutParams = binding.imageView.layoutParams
                layoutParams.width = croppedWidth.toInt()
                binding.imageView.layoutParams = layoutParams
            } else {
                // Height follows the measured width: an 800x600 image in a 1080 px wide view gets
                // height 810.
                val croppedHeight = (imageHeight.toFloat() / imageWidth) * binding.imageView.measuredWidth
                val layoutParams = binding.imageView.layoutParams
                layoutParams.height = croppedHeight.toInt()
                binding.imageView.layoutParams = layoutParams
            }
        }
    }

    fun onFailToLoad() {
        binding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.progressBar.visibility = GONE
        binding.errorImageView.visibility = VISIBLE
        // Only the view's zoom is turned off; isImageViewZoomable keeps its value for the next
        // setItem.
        binding.imageView.setZoomable(false)
        binding.imageView.visibility = GONE
        binding.imageViewPlay.visibility = GONE
        binding.imageBackgroundView.visibility = GONE
    }

}
