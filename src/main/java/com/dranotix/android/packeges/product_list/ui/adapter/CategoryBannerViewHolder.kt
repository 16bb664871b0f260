/*
 * Binds the category header row at the top of the product grid: either a video, or an image with a
 * title, an HTML description and a read-more toggle. The row height is a fraction of the screen
 * width, collapsed or expanded to follow the description, and drops to zero when the media fails
 * to load. A main-thread handler defers the read-more check until the text has been laid out, and
 * binding a video cancels those pending posts.
 */
package com.dranotix.android.packeges.product_list.ui.adapter

import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView

import androidx.annotation.StringRes
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dranotix.android.R
import com.dranotix.android.common_presentation.delegates.VideoGalleryAdapterDelegate
import com.dranotix.android.common_presentation.extensions.screenWidth
import com.dranotix.android.common_presentation.utils.readHtmlTag
import com.dranotix.android.databinding.CategoryBannerViewHolderBinding
import com.dranotix.android.packeges.product_list.ui.entity.CategoryUiEntity

private const val HIDDEN_CONTAINER_HEIGHT = 0
/**
 * Collapsed and expanded heights as fractions of screen width: on a 1080 px wide screen they give
 * 575 and 809 px after truncation to Int.
 */
private const val SHORT_SCREEN_RATIO = 0.533
private const val EXPANDED_SCREEN_RATIO = 0.7493333f

class CategoryBannerViewHolder(
        val binding: CategoryBannerViewHolderBinding,
        val videoGalleryAdapterDelegate: VideoGalleryAdapterDelegate
) : RecyclerView.ViewHolder(binding.root) {

    private var shortDescriptionMaxLines: Int
    private val alongTitleFontSize: Int
    /**
     * Title text size in px, captured at construction and used whenever the description is not
     * empty.
     */
    private val defaultTitleFontSize = binding.title.textSize

    /**
     * Size reported by the image load, replayed to the gallery view after each toggle.
     */
    private var imageWidth = 0
    private var imageHeight = 0

    private var defaultContainerHeight = 0
    private var expandedContainerHeight = 0

    /**
     * Pending work on this handler is dropped when a video is bound, so a stale read-more check
     * cannot show the button on a video row.
     */
    private val handler = Handler(Looper.getMainLooper())

    init {
        with(binding.root.context.resources) {
            shortDescriptionMaxLines =
                    getInteger(R.integer.product_list_video_gallery_view_short_description_max_lines)
            alongTitleFontSize = getDimensionPixelSize(R.dimen._16ssp)
        }
    }

    fun onBind(categoryUiEntity: CategoryUiEntity) {
        // Recomputed on every bind; correctContainerHeight then keeps the recycled view's expanded
        // or collapsed height, since it reads description.ellipsize.
        defaultContainerHeight = (screenWidth * SHORT_SCREEN_RATIO).toInt()
        expandedContainerHeight = (screenWidth * EXPANDED_SCREEN_RATIO).toInt()
        correctContainerHeight()
        with(videoGalleryAdapterDelegate) {
            if (canShowVideo(categoryUiEntity)) {
                handler.removeCallbacksAndMessages(null)
                binding.title.setText("")
                binding.description.setText("")
                binding.gradient.visibility = View.GONE
                binding.moreButton.visibility = View.GONE
                // Plays from index 0; a load error collapses the row to zero height.
                showVideo(
                        categoryUiEntity,
                        0,
                        binding.videoGalleryItemView,
                        successCallback = {},
                        errorCallback = { hideContainer() }
                )

                playCurrentVideo()
            } else {
                binding.videoGalleryItemView.setScaleType(ImageView.ScaleType.FIT_XY)
                binding.videoGalleryItemView.setCropWidthByHeight(true)
                // On success the image size is kept for toggleDescription and the text is shown;
                // on error the row is hidden.
                showImage(
                        categoryUiEntity,
                        binding.videoGalleryItemView,
                        successCallback = { width, height ->
                            imageWidth = width ?: 0
                            imageHeight = height ?: 0
                            binding.gradient.visibility = View.VISIBLE
                            showText(categoryUiEntity)
                        },
                        errorCallback = { hideContainer() }
                )

            }
        }
    }

    /**
     * Video categories get no text. An empty description after trimming makes the title use the
     * larger size.
     */
    fun showText(categoryUiEntity: CategoryUiEntity) {
        if (categoryUiEntity.isVideo()) return
        binding.apply {
            title.setText(categoryUiEntity.category.getName())
            description.readHtmlTag(categoryUiEntity.category.getDescription())
            val preparedText = description.text.toString().trim()
            description.setText(preparedText)
            title.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    if (preparedText.isEmpty()) alongTitleFontSize.toFloat() else defaultTitleFontSize
            )
            moreButton.paintFlags = moreButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            // Layout is only available after the text has been measured
            handler.post {
                moreButton.visibility = if (isDescriptionEllipsized()) View.VISIBLE else View.GONE
                moreButton.setOnClickListener {
                    toggleDescription()
                }
            }
        }
    }

    /**
     * True when the description is expanded (ellipsize null), so the read-less button stays
     * visible, or when the laid-out text differs from the full text, meaning it was truncated.
     */
    private fun isDescriptionEllipsized(): Boolean = with(binding.description) {
        (layout?.text != text.toString() && ellipsize != null) || ellipsize == null
    }

    /**
     * Switches between expanded (no ellipsis, no line limit, expanded height) and collapsed
     * (ellipsis at the end, configured max lines, default height), then posts a re-layout of the
     * image with the stored size.
     */
    private fun toggleDescription() {
        if (binding.description.ellipsize != null) setDescription(
                descriptionEllipsize = null,
                descriptionMaxLines = Int.MAX_VALUE,
                moreButtonTextRes = R.string.product_list_read_less_button,
                containerHeight = expandedContainerHeight
        )
        else setDescription(
                descriptionEllipsize = TextUtils.TruncateAt.END,
                descriptionMaxLines = shortDescriptionMaxLines,
                moreButtonTextRes = R.string.product_list_read_more_button,
                containerHeight = defaultContainerHeight
        )

        handler.post {
            binding.videoGalleryItemView.binding.galleryItemView.onSuccessLoaded(imageWidth, imageHeight)
        }
    }

    private fun setDescription(
            descriptionEllipsize: TextUtils.TruncateAt?,
            descriptionMaxLines: Int,
            @StringRes moreButtonTextRes: Int,
            containerHeight: Int
    ) {
        binding.apply {
            description.ellipsize = descriptionEllipsize
            description.maxLines = descriptionMaxLines
            moreButton.setText(moreButtonTextRes)

            // updateLayoutParams casts to GridLayoutManager.LayoutParams, so this row must sit in
            // a grid RecyclerView or the cast throws.
            videoGalleryItemContainer.updateLayoutParams<GridLayoutManager.LayoutParams> {
                height = containerHeight
            }
        }
    }

    private fun correctContainerHeight() {
        binding.videoGalleryItemContainer.layoutParams?.height =
                if (binding.description.ellipsize == null) expandedContainerHeight
                else defaultContainerHeight
    }

    /**
     * Zero height removes the row from view when its media cannot load.
     */
    private fun hideContainer() {
        binding.videoGalleryItemContainer.updateLayoutParams<GridLayoutManager.LayoutParams> {
            height = HIDDEN_CONTAINER_HEIGHT
        }
    }
}
