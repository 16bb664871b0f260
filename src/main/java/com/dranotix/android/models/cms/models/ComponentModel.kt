/*
 * Describes one CMS component whose raw fields arrive untyped from Gson and are read through
 * getters that cast or parse them on each access. Several JSON keys are renamed onto private
 * fields ending in Data, and the string getters return null whenever the stored value is not a
 * String. Two getters split the same urlLink on "://" into a link kind and its target. Parcelling
 * writes and reads all twenty-two constructor values in one fixed order, including the mutable
 * uidSorted.
 */
package com.dranotix.android.models.cms.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Locale

class ComponentModel(
    private val uid: Any?,
    private val uuid: Any? = null,
    private val typeCode: Any? = null,
    private val modifiedTime: Any? = null,
    private val name: Any? = null,
    private val itemNumber: Any? = null,
    private val productListComponent: Any? = null,
    private val banner: Any? = null,
    @SerializedName(value = "media")
    private val mediaData: Any? = null,
    @SerializedName(value = "backgroundImage")
    private val backgroundImageData: Any? = null,
    @SerializedName(value = "linkName")
    private val linkNameData: Any? = null,
    @SerializedName(value = "headline")
    private val headlineData: Any? = null,
    @SerializedName(value = "content")
    private val contentData: Any? = null,
    private val contentAlignment: Any? = null,
    @SerializedName(value = "urlText")
    private val urlTextData: Any? = null,
    @SerializedName(value = "urlLink")
    private val urlLinkData: Any? = null,
    private val url: Any? = null,
    @SerializedName(value = "categoryCode")
    private val categoryCodeData: Any? = null,
    private val video: Any? = null,
    private val image: Any? = null,
    private val text: Any? = null,
    var uidSorted: Any? = null
) : Parcelable {
    /**
     * Yields null unless mediaData already holds a CmsMediaModel instance; a value of any other
     * type, such as a map, is not converted.
     */
    private val media: CmsMediaModel?
        get() = mediaData as? CmsMediaModel

    val backgroundImage: CmsMediaModel?
        get() = backgroundImageData as? CmsMediaModel

    /**
     * Prefers the media URL and falls back to the background image only when media is null. If
     * media exists but its url is null, the result is null and the background image is never
     * consulted.
     */
    val imageUrl: String?
        get() {
            return when {
                media != null -> {
                    media?.url
                }
                backgroundImage != null -> {
                    backgroundImage?.url
                }
                else -> {
                    null
                }
            }
        }

    val headline: String?
        get() = headlineData as? String

    val content: String?
        get() = contentData as? String

    private val urlLink: String?
        get() = urlLinkData as? String

    val urlLinkValue: String
        get() = urlLink?.split("://")?.lastOrNull() ?: ""

    val urlLinkKey: ComponentUrlLinkKey
        get() {
            urlLink?.let {
                // A link with no "://" is matched as a whole, so the plain string "page" also
                // yields Page.
                when (it.split("://").first().lowercase(Locale.US)) {
                    "category" -> {
                        return ComponentUrlLinkKey.Category
                    }
                    "product" -> {
                        return ComponentUrlLinkKey.Product
                    }
                    "page" -> {
                        return ComponentUrlLinkKey.Page
                    }
                }
            }
            // Reached for a null link or for any scheme other than the three matched above.
            return ComponentUrlLinkKey.None
        }

    val linkName: String?
        get() = linkNameData as? String

    val categoryCode: String?
        get() = categoryCodeData as? String

    val urlText: String?
        get() = urlTextData as? String

    /**
     * Reads the twenty-two values in the order writeToParcel writes them. The Parcel must come
     * from that method, since any mismatch shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(ComponentModel::class.java.classLoader),
        parcel.readValue(ComponentModel::class.java.classLoader),
        parcel.readValue(ComponentModel::class.java.classLoader),
        parcel.readValue(ComponentModel::class.java.classLoader),
        parcel.readValue(ComponentModel::class.java.classLoader),
        parcel.readValue(ComponentModel::class.java.classLoader),
        parcel.readValue(ComponentModel::class.java.classLoader),
        parcel.readValue(ComponentModel::class.java.classLoader),
        parcel.readValue(ComponentModel::class.java.classLoader),
        parcel.readValue(ComponentModel::class.java.classLoader),
        parcel.readValue(ComponentModel::class.java.classLoader),
        parcel.readValue(ComponentModel::class.java.classLoader),
        parcel.readValue(ComponentModel::class.java.classLoader),
        parcel.readValue(ComponentModel::class.java.classLoader),
        parcel.readValue(ComponentModel::class.java.classLoader),
        parcel.readValue(ComponentModel::class.java.classLoader),
        parcel.readValue(ComponentModel::class.java.classLoader),
        parcel.readValue(ComponentModel::class.java.classLoader),
        parcel.readValue(ComponentModel::class.java.classLoader),
        parcel.readValue(ComponentModel::class.java.classLoader),
        parcel.readValue(ComponentModel::class.java.classLoader),
        parcel.readValue(ComponentModel::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(uid)
        parcel.writeValue(uuid)
        parcel.writeValue(typeCode)
        parcel.writeValue(modifiedTime)
        parcel.writeValue(name)
        parcel.writeValue(itemNumber)
        parcel.writeValue(productListComponent)
        parcel.writeValue(banner)
        parcel.writeValue(mediaData)
        parcel.writeValue(backgroundImageData)
        parcel.writeValue(linkNameData)
        parcel.writeValue(headlineData)
        parcel.writeValue(contentData)
        parcel.writeValue(contentAlignment)
        parcel.writeValue(urlTextData)
        parcel.writeValue(urlLinkData)
        parcel.writeValue(url)
        parcel.writeValue(categoryCodeData)
        parcel.writeValue(video)
        parcel.writeValue(image)
        parcel.writeValue(text)
        // uidSorted is written last, so its current value survives parcelling, including any
        // change made after construction.
        parcel.writeValue(uidSorted)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object :
            Parcelable.Creator<ComponentModel> {
            override fun createFromParcel(parcel: Parcel): ComponentModel {
                return ComponentModel(parcel)
            }

            override fun newArray(size: Int): Array<ComponentModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
