/*
 * Models a category that can nest subcategories of its own type and act as a gallery item. Media
 * URLs resolve through fixed fallback chains that end in a mobile background image. Sorting goes
 * by case-folded name, and Parcelable support writes and reads a subset of fields in one shared
 * order.
 */
package com.dranotix.android.common.domain.entities.feature.category

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.android.common.domain.entities.enums.DeviceType
import com.dranotix.android.common.domain.entities.feature.image.GalleryItem
import com.dranotix.android.common.domain.entities.feature.image.Image
import com.dranotix.android.common.domain.entities.feature.media.Entry
import com.dranotix.android.common.domain.entities.feature.media.Media
import com.dranotix.android.common.domain.entities.feature.media.MediaMime
import java.util.Locale

data class CategoryResponse(
    private var code: String? = null,
    val creationtime: String? = null,
    private var description: String? = null,
    val image: Image? = null,
    private var name: String? = null,
    val title: String? = null,
    val picture: Media? = null,
    val poster: Media? = null,
    private var subCategories: MutableList<CategoryResponse>? = null,
    val thumbnail: Media? = null,
    var isSelected: Boolean = false,
    val url: String? = null,
    var tryCount: Int = 0,
    val hasChild: Boolean = true,
    val backgroundImage: List<Entry>? = null,
    override val showOnPopup: Boolean = false
) : GalleryItem, Parcelable, Comparable<CategoryResponse> {

    // Only the parcelled fields are restored; the remaining ones keep their defaults.
    private constructor(parcel: Parcel) : this(
        code = parcel.readString(),
        creationtime = parcel.readString(),
        description = parcel.readString(),
        title = parcel.readString(),
        image = parcel.readParcelable(Image::class.java.classLoader),
        name = parcel.readString(),
        picture = parcel.readParcelable(Media::class.java.classLoader),
        poster = parcel.readParcelable(Media::class.java.classLoader),
        subCategories = parcel.createTypedArrayList(CREATOR),
        thumbnail = parcel.readParcelable(Media::class.java.classLoader),
        isSelected = parcel.readValue(Boolean::class.java.classLoader) as? Boolean ?: false,
        url = parcel.readString()
    )

    /**
     * Null or blank names compare as the empty string, so they sort first. Uppercasing with
     * Locale.ROOT makes the order case-insensitive, e.g. "apple" comes before "Banana" because
     * "APPLE" < "BANANA".
     */
    override fun compareTo(other: CategoryResponse): Int {
        val thisName = name.takeUnless { it.isNullOrBlank() }?.uppercase(Locale.ROOT) ?: ""
        val otherName = other.name.takeUnless { it.isNullOrBlank() }?.uppercase(Locale.ROOT) ?: ""
        return thisName.compareTo(otherName)
    }

    /**
     * Tries poster, then picture, then thumbnail, then the mobile background image, and yields an
     * empty string when none has a URL.
     */
    override val mediaUrl: String get() =
        poster?.url ?: picture?.url ?: thumbnail?.url ?: getBackgroundImageUrl().orEmpty()

    /**
     * Uses the same sources as mediaUrl, but tries the media in reverse order, starting with
     * thumbnail.
     */
    override val imageUrl: String get() =
        thumbnail?.url ?: picture?.url ?: poster?.url ?: getBackgroundImageUrl().orEmpty()

    /**
     * True when the chosen mime equals the MP4 title, or when mediaUrl merely contains the
     * substring "mp4" anywhere.
     */
    override fun isVideo(): Boolean =
        getMediaMime() == MediaMime.MP4.title || mediaUrl.contains("mp4")

    /**
     * Takes the first non-null mime in poster, picture, thumbnail order, regardless of which one
     * supplied mediaUrl.
     */
    private fun getMediaMime(): String =
        poster?.mime ?: picture?.mime ?: thumbnail?.mime.orEmpty()

    /**
     * Returns the URL of the first entry keyed by the mobile device title, or null when the list
     * is absent or has no such entry.
     */
    fun getBackgroundImageUrl(): String? =
        backgroundImage
            ?.find { it.key == DeviceType.MOBILE.title }
            ?.value?.url

    fun getName(): String = name.orEmpty()

    fun setName(name: String) {
        this.name = name
    }

    fun getCode(): String = code.orEmpty()

    fun setCode(code: String) {
        this.code = code
    }

    /**
     * When no list is stored, each call returns a new empty list, so items added to it are not
     * kept.
     */
    fun getSubCategories(): MutableList<CategoryResponse> = subCategories ?: mutableListOf()

    fun setSubCategories(subCategories: List<CategoryResponse>) {
        this.subCategories = subCategories.toMutableList()
    }

    fun getDescription(): String = description.orEmpty()

    override fun describeContents(): Int = 0

    /**
     * The write order must match the private constructor's read order field for field. tryCount,
     * hasChild, backgroundImage and showOnPopup are never written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(creationtime)
        dest.writeString(description)
        dest.writeString(title)
        dest.writeParcelable(image, flags)
        dest.writeString(name)
        dest.writeParcelable(picture, flags)
        dest.writeParcelable(poster, flags)
        dest.writeTypedList(subCategories)
        dest.writeParcelable(thumbnail, flags)
        dest.writeValue(isSelected)
        dest.writeString(url)
    }

    /**
     * Named CREATOR so the platform can find it. The private constructor also uses it to rebuild
     * the nested subcategory list.
     */
    companion object CREATOR : Parcelable.Creator<CategoryResponse> {
        override fun createFromParcel(parcel: Parcel): CategoryResponse {
            return CategoryResponse(parcel)
        }

        override fun newArray(size: Int): Array<CategoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
