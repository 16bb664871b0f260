/*
 * Turns a category response into a full-row header that also acts as a gallery item, using the
 * background image for both URLs.
 */
package com.dranotix.android.packeges.product_list.ui.entity

import com.dranotix.android.common.domain.entities.feature.category.CategoryResponse
import com.dranotix.android.common.domain.entities.feature.image.GalleryItem

data class CategoryUiEntity(val category: CategoryResponse) : ProductAdapterUiEntity(), GalleryItem {
    override val imageUrl: String = category.getBackgroundImageUrl() ?: ""
    override val mediaUrl: String = category.getBackgroundImageUrl() ?: ""
    /**
     * Always false here, because the setter is private and nothing sets it.
     */
    override var showOnPopup: Boolean = false
        private set
    /**
     * A URL containing "mp4" anywhere counts as video.
     */
    override fun isVideo(): Boolean = mediaUrl.contains("mp4")
}
