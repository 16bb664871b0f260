package com.dranotix.android.common.product.domain.mappers

import com.dranotix.android.common.domain.entities.feature.image.Image
import com.dranotix.android.common.domain.entities.feature.image.ImageFormat
import com.dranotix.android.common.domain.entities.feature.product.Product
import java.util.TreeMap
import javax.inject.Inject

class ProductDetailsMapper @Inject constructor() {
    /**
     * This is main logic source for combining video and thumbnail and returning sorted images for GalleryImageView.
     * We search video by format VIDEO, if videoImage != null then we search for image format PRODUCT and if not found we search for image format THUMBNAIL and set property of videoThumbnailUrl
     * which will be used in GalleryImageView to load previewImage.
     * The general logic is that we search image of desired format but with the same galleryIndex
     * Without a video, the image of format PRODUCT is used. With a video, the url of the VIDEO type image is used.
     */
    fun mapToSortedImages(product: Product): List<Image> =
        getGalleryIndexToImagesMap(product.getImages()).flatMap {
            // Each gallery index yields at most one image, and indexes come out ascending, so the
            // result is ordered by galleryIndex.
            val imagesWithTheSameGalleryIndex = it.value
            // Find video
            val imageWithVideo = imagesWithTheSameGalleryIndex.find {
                it.format.equals(ImageFormat.VIDEO.title, ignoreCase = true)
            }
            // A VIDEO image takes priority over a PRODUCT image in the same group, and only the
            // video image is emitted.
            if (imageWithVideo != null) {
                // Find image with format PRODUCT
                val imageFormatProduct = imagesWithTheSameGalleryIndex.find {
                    it.format.equals(ImageFormat.PRODUCT.title, ignoreCase = true)
                } ?: imagesWithTheSameGalleryIndex.find {
                    // If not found item with format PRODUCT try to find with THUMBNAIL format
                    it.format.equals(ImageFormat.THUMBNAIL.title, ignoreCase = true)
                }
                // This writes to the image held in product.images, not to a copy; with neither
                // PRODUCT nor THUMBNAIL present, videoThumbnailUrl keeps its previous value.
                imageFormatProduct?.let {
                    imageWithVideo.videoThumbnailUrl = imageFormatProduct.url
                }
                // Here video get url of first video img format and add to array
                listOf(imageWithVideo.copy(urlOrNull = imageWithVideo.url))
            } else {
                // Find image with format PRODUCT
                imagesWithTheSameGalleryIndex
                    .find {
                        // Without a video, a group holding only THUMBNAIL or other formats
                        // contributes nothing.
                        it.format.equals(ImageFormat.PRODUCT.title, ignoreCase = true)
                    }
                    ?.let { image ->
                        listOf(image.copy(urlOrNull = image.url))
                    } ?: emptyList()
            }
        }

    /**
     *  Get images mapped to their galleryIndex.
     *  The TreeMap keeps the gallery indexes sorted numerically. Images without a galleryIndex are skipped.
     */
    private fun getGalleryIndexToImagesMap(images: List<Image>) =
        TreeMap<Int, MutableList<Image>>().apply {
            for (i in images) {
                val treeMap = this
                // Example: indexes 3, 1, 3 give keys 1 and 3, with two images under 3 in input
                // order.
                val galleryIndex = i.galleryIndex ?: continue
                if (treeMap.containsKey(galleryIndex).not()) {
                    treeMap[galleryIndex] = arrayListOf()
                }
                val imagesByIndex = treeMap[galleryIndex]
                imagesByIndex?.add(i)
            }
        }
}
