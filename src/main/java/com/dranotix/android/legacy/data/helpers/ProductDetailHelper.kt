/*
 * Keeps one Product and derives screen data from it: a color entry per color, the size options for
 * a color, and the gallery images. It also saves recently viewed products as JSON in shared
 * preferences and passes cart and complete-look requests on to the services. variantOptions reads
 * from the first base option that has a selection, but selection matching compares against the
 * selection of the very first base option. Both getSizeVariants and images change objects owned by
 * the product.
 */
package com.dranotix.android.legacy.data.helpers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.image.Image
import com.dranotix.android.common.domain.entities.feature.image.ImageFormat
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.product.details.CompleteLookModel
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOptionQualifier
import com.dranotix.android.common.domain.entities.feature.product.variant.getColorQualifierOrNull
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import com.dranotix.android.legacy.data.services.CartService
import com.dranotix.android.legacy.data.services.ProductOldService
import com.dranotix.android.legacy.domain.extensions.getSelectedColorVariantOptionQualifier
import com.dranotix.android.legacy.domain.extensions.getSelectedSizeVariantOptionQualifier

import java.util.Locale

@Deprecated("")
class ProductDetailHelper(
    val product: Product?,
    private val resourceReader: ResourceReader
) {
    class SectionModel(
        val headline: String?,
        val content: String?,
        var html: String? = null
    )

    // Options of the first base option that has a selection
    private val variantOptions
        get() = product?.baseOptions
            ?.firstOrNull { it.selected != null }
            ?.options

    /**
     * This takes the first base option even if it has no selection, so it can be a different base
     * option from the one variantOptions reads.
     */
    private fun getSelectedVariantOption(): VariantOption? {
        return product?.baseOptions?.firstOrNull()?.selected
    }

    fun getSelectedColorVariantOptionQualifier() = product.getSelectedColorVariantOptionQualifier()
    fun getSelectedSizeVariantOptionQualifier() = product.getSelectedSizeVariantOptionQualifier()

    /**
     * Color entries are new VariantOption objects built from each option. They get colorValue, and
     * selected is set only when both this color and the selected color are non-empty. With colors
     * Red, Red, Blue and Red selected, the copies are marked true, true, false.
     */
    val optionVariants: List<VariantOption>
        get() {

            val colorVariants: MutableList<VariantOption> = ArrayList()

            variantOptions.orEmpty().forEach {
                val colorValue = getVariantOptionQualifier(it, "Color")?.value ?: ""

                // This gives the same value on every pass; it is recomputed inside the loop.
                val selectedColorValue = getVariantOptionQualifier(getSelectedVariantOption(), "Color")?.value ?: ""

                val newItem = VariantOption(it).apply {
                    this.colorValue = colorValue
                    if (colorValue.isNotEmpty() && selectedColorValue.isNotEmpty())
                        selected = colorValue == selectedColorValue
                }

                // The One Size filter is off here, so a color whose only size is One Size still
                // counts toward availability. The call also sets selected on the product's own
                // options for this color.
                val sizeVariants = getSizeVariants(colorValue, false)
                newItem.isAvailableAnySize = sizeVariants.any { it.stock?.isAvailable() == true }

                colorVariants.add(newItem)
            }

            // One entry per color: the first variant of that color that has an image
            return colorVariants.groupBy {
                // getColorQualifierOrNull must return a value for every entry, or the !! throws.
                it.getColorQualifierOrNull()!!.value
            }.mapNotNull {
                // If no variant of a color has an image, that color is left out.
                it.value.firstOrNull { it.getColorQualifierOrNull()?.image != null }
            }
        }

    /**
     * A null colorValue matches options that have no Color qualifier, because a null value equals
     * null.
     */
    fun getSizeVariants(colorValue: String?, withOneSizeFilter: Boolean = true): List<VariantOption> {

        val sizeVariants: MutableList<VariantOption> = ArrayList()
        variantOptions
            ?.filter {
                getVariantOptionQualifier(it, "Color")?.value == colorValue
            }?.forEach {
                val sizeValue = getVariantOptionQualifier(it, "Size")?.value ?: ""

                // This return leaves the whole function, not only the lambda. Options after a One
                // Size entry are dropped, and the One Size entry itself is not included.
                if (sizeValue == "One Size" && withOneSizeFilter)
                    return sizeVariants

                val selectedSizeValue = getVariantOptionQualifier(getSelectedVariantOption(), "Size")?.value ?: ""

                if (sizeValue.isNotEmpty() && selectedSizeValue.isNotEmpty())
                    // This changes the option objects shared with the product, not copies.
                    it.selected = sizeValue == selectedSizeValue

                sizeVariants.add(it)
            }

        return sizeVariants

    }

    /**
     * Null options, null qualifier lists and null entries all give null instead of throwing.
     */
    private fun getVariantOptionQualifier(variantOption: VariantOption?, key: String): VariantOptionQualifier? {
        return variantOption?.variantOptionQualifiers?.firstOrNull { it?.qualifier == key }
    }


    /**
     * The stored list is read unfiltered. The product is appended when its code is null or not yet
     * listed, and the list is written back.
     */
    fun updateRecentlyViewedProduct() {

        val recentProducts = getRecentlyViewedProducts(false).orEmpty().toMutableList()
        val productCodesList = ArrayList<String>()

        // code list
        for (recentProduct in recentProducts) {
            val productCode: String? = recentProduct.code
            if (productCode != null) {
                productCodesList.add(productCode)
            }
        }

        val currentProductCode = product?.code

        // if product does not exist on code list, add it to the main list
        if (product != null && (currentProductCode == null || !productCodesList.contains(currentProductCode))) {
            // An existing entry is not moved to the end, so the order reflects first view only.
            recentProducts.add(product)
        }

        // update recently viewed product list
        if (recentProducts.size >= 8) {
            // if list has 8 items, delete the first one (delete the oldest one)
            recentProducts.removeAt(0)
        }
        // At most one item is removed per call. With 7 stored, adding one gives 8, which drops the
        // oldest and leaves 7.
        val updatedList = Gson().toJson(recentProducts)
        SharedPreferencesManager.put("recently_list", updatedList)
    }

    /**
     * A missing or empty preference and a parse error both give an empty list.
     */
    fun getRecentlyViewedProducts(isFilter: Boolean): List<Product>? {
        // get recently viewed produc list
        val recentlyListValue = SharedPreferencesManager.getString("recently_list")
        if (!recentlyListValue.isNullOrEmpty()) {
            try {
                val recentlyProductList: List<Product> = Gson().fromJson(
                    recentlyListValue,
                    object : TypeToken<List<Product?>?>() {}.type
                )

                val filteredList = ArrayList<Product>()
                if (isFilter) {
                    for (recentProduct in recentlyProductList) {
                        val productCode: String? = recentProduct.code
                        // A stored product with a null code is kept only when the current
                        // product's code is not null.
                        if (productCode != product?.code) {
                            filteredList.add(recentProduct)
                        }
                    }
                    // Products are appended oldest first, so reversing puts the newest first.
                    filteredList.reverse()
                    return filteredList
                } else return recentlyProductList
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ArrayList()
    }


    fun addToCart(callback: ServiceCallback<Cart>) {
        // The product code may be null. It is passed through unchecked with a quantity of 1.
        CartService.createEntry(product?.code, 1, false, callback)
    }

    fun getCompleteLookProducts(callback: ServiceCallback<List<Product>>) {

        ProductOldService.getProductPreferences(product?.code, object : ServiceCallback<CompleteLookModel> {
            override fun onSuccess(result: CompleteLookModel?) {
                val boughtTogetherProducts = mutableListOf<Product?>()
                result?.references
                    ?.forEach { boughtTogetherProducts.add(it.target) }

                // A null result, null references or null targets still give success with a shorter
                // or empty list.
                callback.onSuccess(boughtTogetherProducts.filterNotNull())
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                // A null message is turned into an empty string before it is passed on.
                callback.onFailure(error.orEmpty(), errors)
            }
        })
    }

    val images: List<Image>
        get() {
            val showImages = mutableListOf<Image>()
            // Images without a galleryIndex sort last and are skipped below.
            val allImages = product?.filteredImages?.sortedBy { it.galleryIndex ?: Int.MAX_VALUE } ?: emptyList()
            for (image in allImages) {
                // With indices 0,0,1, the second 0 is skipped because index 0 is already shown.
                if (image.galleryIndex == null || showImages.any { it.galleryIndex == image.galleryIndex }) continue
                // Each index gets at most one image. A video is preferred over a product image,
                // and an index that only has a thumbnail shows nothing.
                val groupedImages = allImages.filter { it.galleryIndex == image.galleryIndex }
                // Formats are lowercased with Locale.US so that matching does not depend on the
                // device locale.
                val video = groupedImages.firstOrNull { it.format.lowercase(Locale.US) == ImageFormat.VIDEO.title }
                val product = groupedImages.firstOrNull { it.format.lowercase(Locale.US) == ImageFormat.PRODUCT.title }
                val thumbnail = groupedImages.firstOrNull { it.format.lowercase(Locale.US) == ImageFormat.THUMBNAIL.title }
                if (video != null) {
                    // This writes to the product's own image object. For example, index 2 with a
                    // video and a thumbnail shows the video with the thumbnail's URL.
                    if (thumbnail != null) video.videoThumbnailUrl = thumbnail.url
                    showImages.add(video)
                }
                else if (product != null) showImages.add(product)
            }

            return showImages
        }

}
