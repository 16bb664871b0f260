/*
 * Image or video record mapped by Gson and kotlinx.serialization to format, url and
 * videoThumbnailUrl, and parcelled by hand; nullable backing fields surface as non-null strings.
 */
package com.dranotix.android.common.domain.entities.feature.image

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Image(
    var code: String? = null,
    var altText: String? = null,
    @SerializedName("format") @SerialName("format") private val formatOrNull: String? = null,
    var galleryIndex: Int? = null,
    @SerializedName("url") @SerialName("url") private val urlOrNull: String? = null,
    @SerializedName("videoThumbnailUrl") @SerialName("videoThumbnailUrl") private var videoThumbnailUrlOrNull: String? = null,
    val imageType: String = "",
) : GalleryItem, Parcelable {

    // imageType is not parcelled; it falls back to its default
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * The getter maps null to an empty string, so reads are never null; setting null stores null.
     */
    var videoThumbnailUrl: String?
        get() = videoThumbnailUrlOrNull.orEmpty()
        set(videoThumbnailUrl) {
            videoThumbnailUrlOrNull = videoThumbnailUrl
        }

    val format: String get() = formatOrNull.orEmpty()

    val url: String get() = urlOrNull.orEmpty()

    override val showOnPopup: Boolean
        get() = true

    /**
     * Example: with the video format, url "a" and thumbnail "b", imageUrl is "b" and mediaUrl is
     * "a"; for any other format, imageUrl is "a" and mediaUrl is empty.
     */
    override val imageUrl: String
        get() = if (isVideo()) videoThumbnailUrlOrNull.orEmpty() else urlOrNull.orEmpty()

    override val mediaUrl: String
        get() = if (isVideo()) urlOrNull.orEmpty() else ""

    /**
     * Compares with ImageFormat.VIDEO.title; a null or any other format counts as an image.
     */
    override fun isVideo(): Boolean = formatOrNull != null && formatOrNull == ImageFormat.VIDEO.title

    /**
     * The write order must match the reads in the private constructor, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(altText)
        dest.writeString(formatOrNull)
        // writeValue keeps a null index, which readValue restores as null.
        dest.writeValue(galleryIndex)
        dest.writeString(urlOrNull)
        dest.writeString(videoThumbnailUrlOrNull)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image = Image(parcel)

        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }
}
