package com.dranotix.android.common.domain.entities.feature.product

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.android.common.domain.entities.feature.category.CategoryResponse
import com.dranotix.android.common.domain.entities.feature.feature_entity.Classification
import com.dranotix.android.common.domain.entities.feature.image.Image
import com.dranotix.android.common.domain.entities.feature.image.ImageFormat
import com.dranotix.android.common.domain.entities.feature.money.Price
import com.dranotix.android.common.domain.entities.feature.money.PriceRange
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantMatrixElement
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import kotlinx.parcelize.parcelableCreator
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOptionQualifier

/**
 * Product data class with mutable properties, several of them private, and a hand-written
 * Parcelable. The private properties still take part in the generated equals, hashCode, copy and
 * toString. Every property here must also be written in writeToParcel and read back in
 * Creator.createFromParcel at the same position.
 */
data class Product(
    var code: String? = null,

    var banner: ComponentAdaptedData? = null,

    var availableForPickup: Boolean = false,

    var contactInformation: ContactInformation? = null,

    var averageRating: Double? = null,

    var baseOptions: List<BaseOption>? = null,

    var baseProduct: String? = null,

    var breadcrumbs: List<BreadcrumbData>? = null,

    var categories: List<CategoryResponse>? = null,

    val baseCategory: String? = null,

    var classifications: List<Classification>? = null,

    var configuratorType: String? = null,

    var crossedPrice: Price? = null,

    var description: String? = null,

    var sizeAndFit: String? = null,

    var editorNotes: String? = null,

    var designerInfo: String? = null,

    private var images: List<Image>? = null,

    var maxOrderQuantity: Int = 0,

    var name: String? = null,

    private var brandName: String? = null,

    var badges: List<Badge>? = null,

    var brandCategory: BrandCategory? = null,

    var guideHtmlSource: String? = null,

    var hasMoreColor: Boolean = false,

    var price: Price? = null,

    var priceRange: PriceRange? = null,

    var stock: Stock? = null,

    val colorIcon: String? = null,

    val colorWidgets: List<String>? = null,

    var url: String? = null,

    var variantMatrix: List<VariantMatrixElement>? = null,

    var variantOptions: List<VariantOption>? = null,

    var quantity: Long? = 0,

    var giftPackage: Boolean = false,

    var isLoadMore: Boolean = false,

    var inWishlist: Boolean = false,

    var charityCode: String? = null,

    var position: Int = NO_POSITION,

    private var itemListId: String? = null,

    private var itemListName: String? = null,

    val hasSizeGuide: Boolean = false,

    val earnablePoints: Double = 0.0
) : Parcelable {

    // Sets only the banner. Every other property keeps its default from the primary constructor,
    // so code, images and lists stay null.
    constructor(banner: ComponentAdaptedData) : this() {
        this.banner = banner
    }

    // Fills the base product code and the product code. Everything else keeps its default, so
    // helpers such as thumbnailImageUrl return null and getImages returns an empty list.
    constructor(baseProductCode: String?, productCode: String?) : this() {
        this.baseProduct = baseProductCode
        this.code = productCode
    }

    // Sets only the isLoadMore flag. The rest of the object holds default values: position is
    // NO_POSITION, quantity is 0 and booleans are false.
    constructor(loadMore: Boolean) : this() {
        isLoadMore = loadMore
    }

    // Returns an empty list instead of null, so callers can iterate without a null check.
    fun getBreadcrumbData() = breadcrumbs ?: emptyList()

    // Returns the first image whose format matches the PRODUCT title, ignoring case; if there is
    // none, it returns the first THUMBNAIL match. It returns null when images is null or neither
    // format is present.
    val thumbnailImageUrl: String?
        get() {
            // The non-local return inside apply leaves the getter only when a PRODUCT image exists
            // and its url is non-null. A PRODUCT image with a null url falls through to the
            // thumbnail lookup.
            images?.firstOrNull { it.format.equals(ImageFormat.PRODUCT.title, true) }?.url?.apply {
                return this
            }
            // Fallback lookup, also case-insensitive; the result is null if no THUMBNAIL image
            // exists or its url is null.
            return images?.firstOrNull { it.format.equals(ImageFormat.THUMBNAIL.title, true) }?.url
        }

    // Unlike thumbnailImageUrl, the format match here is case-sensitive.
    fun getCartIconImageUrl(): String? {
        return images?.firstOrNull { it.format == ImageFormat.CART_ICON.title }?.url
    }

    // Builds a new list on each access and keeps the original order of images. Only PRODUCT and
    // VIDEO formats are kept; for example, formats [thumbnail, product, video, cart icon] yield
    // [product, video].
    val filteredImages: List<Image>
        get() {
            val filteredList = mutableListOf<Image>()
            images?.forEach {
                // Blank formats are skipped before the when, so they are never compared against
                // the format titles.
                if (it.format.isNotBlank()) {
                    // Lowercases the format, then compares it exactly with each title; any format
                    // that matches neither branch is dropped.
                    when (it.format.lowercase()) {
                        ImageFormat.PRODUCT.title -> filteredList.add(it)
                        ImageFormat.VIDEO.title -> {
                            // This getter writes into the Image object itself. The thumbnail URL
                            // therefore stays set on the shared instance, and images returned by
                            // getImages show it too.
                            it.videoThumbnailUrl = getVideoThumbnailUrl(it.galleryIndex)
                            filteredList.add(it)
                        }
                    }
                }
            }
            return filteredList
        }

    // Gives a non-null view of the private images property; it returns an empty list when images
    // is null.
    fun getImages() = images ?: emptyList()

    // Finds the thumbnail image belonging to a gallery position. The result is the url of the
    // first image whose galleryIndex equals the argument and whose lowercased format equals the
    // THUMBNAIL title.
    fun getVideoThumbnailUrl(galleryIndex: Int?): String? {
        images?.forEach { image ->
            image.galleryIndex?.let {
                // Images with a null galleryIndex are skipped by the let above. A null argument
                // therefore never matches: with galleryIndex null, the comparison 2 == null is
                // false, so the method returns null.
                if (it == galleryIndex && image.format.lowercase() == ImageFormat.THUMBNAIL.title) {
                    return image.url
                }
            }
        }
        return null
    }

    // Always returns a non-null string. The brand category's name wins when it has visible text;
    // otherwise the private brandName is used, and "" when that is null too.
    fun getBrandName(): String {
        val brandNameFromCategory = brandCategory?.name
        // A blank category name falls back to brandName. For example, a category name of " " with
        // brandName "Acme" gives "Acme", while both null gives "".
        return if (brandNameFromCategory.isNullOrBlank().not())
            brandNameFromCategory ?: ""
        else
            brandName ?: ""
    }

    // Scans base options in list order and their options in list order. It returns the first
    // algonomyId that is neither null nor blank, and null when baseOptions is null or no option
    // has one.
    fun getAlgonomyId(): String? {
        baseOptions?.forEach {
            it.options?.forEach {
                val algonomyId = it.algonomyId
                // A blank id such as "" or " " is skipped, so a later option's non-blank id can
                // still be returned.
                if (algonomyId.isNullOrBlank().not()) {
                    return algonomyId
                }
            }
        }
        return null
    }

    // Returns 0 because no field is marked as holding a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Field order here is the parcel format and must match createFromParcel exactly, since values
    // carry no names; swapping two writes makes every later read wrong. Nullable values are
    // written as a marker int, 0 for null or 1 for present, followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeParcelable(banner, flags)
        parcel.writeInt(if (availableForPickup) 1 else 0)
        parcel.writeParcelable(contactInformation, flags)
        // Double has no nullable parcel write, so the 0/1 marker tells the reader whether a double
        // follows.
        if (averageRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(averageRating!!)
        }
        // Lists use the marker, then the size, then one element per entry. For two options the
        // stream is 1, 2, option, option; for null it is just 0.
        if (baseOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(baseOptions!!.size)
            baseOptions!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeString(baseProduct)
        if (breadcrumbs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(breadcrumbs!!.size)
            breadcrumbs!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categories!!.size)
            categories!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeString(baseCategory)
        if (classifications == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(classifications!!.size)
            classifications!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeString(configuratorType)
        parcel.writeParcelable(crossedPrice, flags)
        parcel.writeString(description)
        parcel.writeString(sizeAndFit)
        parcel.writeString(editorNotes)
        parcel.writeString(designerInfo)
        // Uses the private images property directly, so null and empty lists stay distinct after
        // the round trip.
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images!!.size)
            images!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeInt(maxOrderQuantity)
        parcel.writeString(name)
        parcel.writeString(brandName)
        // Badges are written with their own writeToParcel, without the class name that
        // writeParcelable adds. The reader must therefore build them with the Badge creator and
        // not with readParcelable.
        if (badges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(badges!!.size)
            badges!!.forEach {
                // Inline element write; Badge must read back the same number of values it writes
                // here, or the following brandCategory read is misaligned.
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeParcelable(brandCategory, flags)
        parcel.writeString(guideHtmlSource)
        parcel.writeInt(if (hasMoreColor) 1 else 0)
        parcel.writeParcelable(price, flags)
        parcel.writeParcelable(priceRange, flags)
        // Stock is written inline behind the marker, so the reader uses the Stock creator after
        // checking the marker.
        if (stock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stock!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(colorIcon)
        // writeStringList handles a null list itself, so no marker is needed; it pairs with
        // createStringArrayList on the read side.
        parcel.writeStringList(colorWidgets)
        parcel.writeString(url)
        if (variantMatrix == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(variantMatrix!!.size)
            variantMatrix!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (variantOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(variantOptions!!.size)
            variantOptions!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        // Writes the marker because quantity is a nullable Long, even though its default is 0.
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(quantity!!)
        }
        parcel.writeInt(if (giftPackage) 1 else 0)
        parcel.writeInt(if (isLoadMore) 1 else 0)
        parcel.writeInt(if (inWishlist) 1 else 0)
        parcel.writeString(charityCode)
        // Written as a plain int, so the NO_POSITION value survives the round trip unchanged.
        parcel.writeInt(position)
        parcel.writeString(itemListId)
        parcel.writeString(itemListName)
        parcel.writeInt(if (hasSizeGuide) 1 else 0)
        // Last field in the stream. A new property must be written and read at the same place in
        // both methods.
        parcel.writeDouble(earnablePoints)
    }

    // Reads the fields in exactly the order writeToParcel wrote them, then rebuilds the product
    // through the primary constructor.
    class Creator : Parcelable.Creator<Product> {
        // Elements read back from the parcel may be null, so lists are filled as nullable and cast.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Product {
            // Each read moves the parcel's cursor forward, so these local reads must stay in the
            // same order as the writes.
            val code = parcel.readString()
            // The product's class loader is passed so the parcel can resolve the class name
            // written by writeParcelable.
            val banner = parcel.readParcelable<ComponentAdaptedData>(Product::class.java.classLoader)
            val availableForPickup = parcel.readInt() != 0
            val contactInformation = parcel.readParcelable<ContactInformation>(Product::class.java.classLoader)
            // A marker of 0 means null and no double follows; any other value means the next
            // double is the rating.
            val averageRating = if (parcel.readInt() == 0) null else parcel.readDouble()
            // Rebuilds the list from the written size. A list written as null comes back as null
            // rather than empty.
            val baseOptions = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = ArrayList<BaseOption?>(count)
                for (i in 0 until count) {
                    list.add(parcel.readParcelable<BaseOption>(Product::class.java.classLoader))
                }
                list
            }
            val baseProduct = parcel.readString()
            val breadcrumbs = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = ArrayList<BreadcrumbData?>(count)
                for (i in 0 until count) {
                    list.add(parcel.readParcelable<BreadcrumbData>(Product::class.java.classLoader))
                }
                list
            }
            val categories = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = ArrayList<CategoryResponse?>(count)
                for (i in 0 until count) {
                    list.add(parcel.readParcelable<CategoryResponse>(Product::class.java.classLoader))
                }
                list
            }
            val baseCategory = parcel.readString()
            val classifications = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = ArrayList<Classification?>(count)
                for (i in 0 until count) {
                    list.add(parcel.readParcelable<Classification>(Product::class.java.classLoader))
                }
                list
            }
            val configuratorType = parcel.readString()
            val crossedPrice = parcel.readParcelable<Price>(Product::class.java.classLoader)
            val description = parcel.readString()
            val sizeAndFit = parcel.readString()
            val editorNotes = parcel.readString()
            val designerInfo = parcel.readString()
            val images = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = ArrayList<Image?>(count)
                for (i in 0 until count) {
                    list.add(parcel.readParcelable<Image>(Product::class.java.classLoader))
                }
                list
            }
            val maxOrderQuantity = parcel.readInt()
            val name = parcel.readString()
            val brandName = parcel.readString()
            // Badges are read with the creator directly, matching the inline writes. No class name
            // is read, so the list holds non-null Badge values and needs no cast.
            val badges = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = ArrayList<Badge>(count)
                for (i in 0 until count) {
                    list.add(parcelableCreator<Badge>().createFromParcel(parcel))
                }
                list
            }
            val brandCategory = parcel.readParcelable<BrandCategory>(Product::class.java.classLoader)
            val guideHtmlSource = parcel.readString()
            val hasMoreColor = parcel.readInt() != 0
            val price = parcel.readParcelable<Price>(Product::class.java.classLoader)
            val priceRange = parcel.readParcelable<PriceRange>(Product::class.java.classLoader)
            // The marker decides whether a Stock follows; it is read inline with the Stock
            // creator.
            val stock = if (parcel.readInt() == 0) null else parcelableCreator<Stock>().createFromParcel(parcel)
            val colorIcon = parcel.readString()
            // Returns null when a null list was written, so colorWidgets keeps the null versus
            // empty distinction.
            val colorWidgets = parcel.createStringArrayList()
            val url = parcel.readString()
            val variantMatrix = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = ArrayList<VariantMatrixElement>(count)
                for (i in 0 until count) {
                    // Mirrors the inline writes of variant matrix elements; their CREATOR must
                    // consume exactly what their writeToParcel produced.
                    list.add(VariantMatrixElement.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val variantOptions = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = ArrayList<VariantOption?>(count)
                for (i in 0 until count) {
                    list.add(parcel.readParcelable<VariantOption>(Product::class.java.classLoader))
                }
                list
            }
            val quantity = if (parcel.readInt() == 0) null else parcel.readLong()
            val giftPackage = parcel.readInt() != 0
            val isLoadMore = parcel.readInt() != 0
            val inWishlist = parcel.readInt() != 0
            val charityCode = parcel.readString()
            val position = parcel.readInt()
            val itemListId = parcel.readString()
            val itemListName = parcel.readString()
            val hasSizeGuide = parcel.readInt() != 0
            val earnablePoints = parcel.readDouble()
            // Named arguments let the private properties, such as images, brandName, itemListId
            // and itemListName, be restored. Those properties have no public setters.
            return Product(
                code = code,
                banner = banner,
                availableForPickup = availableForPickup,
                contactInformation = contactInformation,
                averageRating = averageRating,
                baseOptions = baseOptions as List<BaseOption>?,
                baseProduct = baseProduct,
                breadcrumbs = breadcrumbs as List<BreadcrumbData>?,
                categories = categories as List<CategoryResponse>?,
                baseCategory = baseCategory,
                classifications = classifications as List<Classification>?,
                configuratorType = configuratorType,
                crossedPrice = crossedPrice,
                description = description,
                sizeAndFit = sizeAndFit,
                editorNotes = editorNotes,
                designerInfo = designerInfo,
                images = images as List<Image>?,
                maxOrderQuantity = maxOrderQuantity,
                name = name,
                brandName = brandName,
                badges = badges,
                brandCategory = brandCategory,
                guideHtmlSource = guideHtmlSource,
                hasMoreColor = hasMoreColor,
                price = price,
                priceRange = priceRange,
                stock = stock,
                colorIcon = colorIcon,
                colorWidgets = colorWidgets,
                url = url,
                variantMatrix = variantMatrix,
                variantOptions = variantOptions as List<VariantOption>?,
                quantity = quantity,
                giftPackage = giftPackage,
                isLoadMore = isLoadMore,
                inWishlist = inWishlist,
                charityCode = charityCode,
                position = position,
                itemListId = itemListId,
                itemListName = itemListName,
                hasSizeGuide = hasSizeGuide,
                earnablePoints = earnablePoints
            )
        }

        /**
         * Provides typed arrays of nulls for Android's Parcelable array support.
         */
        override fun newArray(size: Int) = arrayOfNulls<Product>(size)

    }

    // Android looks up a static CREATOR field on Parcelable classes, and @JvmField exposes this
    // one as a plain static field instead of a companion getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }
}

/**
 * Position default for products created without one; file-private, so other files cannot refer to
 * it.
 */
private const val NO_POSITION = -1

/**
 * Returns the first non-null selected option across base options in list order. For example,
 * selections [null, A, B] give A, and a null or empty baseOptions gives null.
 */
val Product.selectedBaseOption: VariantOption?
    get() = baseOptions?.firstNotNullOfOrNull { baseOption ->
        baseOption.selected
    }

/**
 * Matches the qualifier name case-insensitively by lowercasing both sides, so "SIZE" and "size"
 * both match. The result is null when no base option is selected or no size qualifier exists.
 */
val Product.selectedSizeVariantOptionQualifier: VariantOptionQualifier?
    get() = selectedBaseOption?.variantOptionQualifiers?.firstOrNull { variantOptionQualifier -> variantOptionQualifier.qualifier.lowercase() == "Size".lowercase() }

/**
 * Same lookup as the size qualifier but for "color" in any letter case. It returns the first match
 * within the selected option only.
 */
val Product.selectedColorVariantOptionQualifier: VariantOptionQualifier?
    get() = selectedBaseOption?.variantOptionQualifiers?.firstOrNull { variantOptionQualifier -> variantOptionQualifier.qualifier.lowercase() == "Color".lowercase() }
