/*
 * Adapts a ComponentWsDTO into a Parcelable component that also serves as a GalleryItem. Data
 * comes in through the DTO constructor and is read back through getters that turn missing text
 * into empty strings. writeToParcel and the private Parcel constructor must keep the same field
 * order. Color strings become ints through helpers that fall back to null or to a caller's
 * default.
 */
package com.dranotix.android.common.domain.entities.feature.product

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.image.GalleryItem
import com.dranotix.android.common.domain.entities.feature.media.Media
import com.dranotix.android.common.domain.entities.feature.media.MediaMime

/**
 * Returns null when template is null or empty, and also when Color.parseColor rejects it;
 * getUnderlineColorInt computes the same value.
 */
fun ComponentAdaptedData.getTemplateColor(): Int? {
    var templateColor : Int? = null
    if (!template.isNullOrEmpty()){
        try{
            templateColor = Color.parseColor(template)
        }catch (e: Exception){
            // an unparseable color leaves the result null
        }
    }

    return templateColor
}

data class ComponentAdaptedData(
    private var uid: String? = null,
    var uuid: String? = null,
    var typeCode: String? = null,
    var modifiedTime: String? = null,
    private var name: String? = null,
    var container: Boolean = false,
    var pagenumber:Int = 0,
    var itemNumber: Int = 0,
    var productListComponent: String? = null,
    private var banner: ComponentWsDTO?= null,

    val grid: ComponentWsDTO? = null,

    var media: Media? = null,
    private var video: Media? = null,
    var image: Media? = null,
    private val backgroundImage: BackgroundImage? = null,
    val holders: Map<String, ComponentDataHolder>? = emptyMap(),
    private var linkName: String? = null,
    private var headline: Any? = null,
    private var content: Any? = null,
    var contentAlignment: String? = null,
    private var urlText: Any? = null,
    var urlLink: Any? = null,

    var categoryCode:String? = null,
    var text: String? = null,

    var uidSort: String? = null,
    val itemSize: String? = null,

    private var url: String? = null,

    val textColor: String? = null,

    var template: String? = null,

    override val showOnPopup:Boolean = false,
    val headlineColor: String? = null
): GalleryItem, Comparable<ComponentAdaptedData>, Parcelable {


    /**
     * Reads fields in exactly the order writeToParcel writes them. Holders, url, textColor,
     * showOnPopup and headlineColor are not in the parcel, so a restored object has an empty
     * holders map, null url, textColor and headlineColor, and showOnPopup false. A new field needs
     * a write and a read at the same position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readSerializable() as ComponentWsDTO?,
        parcel.readSerializable() as ComponentWsDTO?,
        parcel.readParcelable(Media::class.java.classLoader),
        parcel.readParcelable(Media::class.java.classLoader),
        parcel.readParcelable(Media::class.java.classLoader),
        parcel.readParcelable(((Media::class.java.classLoader))),
        emptyMap(),
        parcel.readString(),
        parcel.readValue(Any::class.java.classLoader),
        parcel.readValue(Any::class.java.classLoader),
        parcel.readString(),
        parcel.readValue(Any::class.java.classLoader),
        parcel.readValue(Any::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        null,
        null,
        parcel.readString(),
        false,
        null
    ) {
    }

    /**
     * modifiedTime is filled from mobileTitle and text from title. uuid, urlLink and categoryCodes
     * become null unless they are already Strings, and every other field keeps its default.
     */
    constructor(component: ComponentWsDTO): this(
        uid = component.uid,
        uuid = component.uuid as? String,
        modifiedTime = component.mobileTitle,
        name = component.name,
        typeCode = component.typeCode,
        headline = component.headline,
        media = component.media,
        urlText = component.urlText,
        urlLink = component.urlLink as? String,
        text = component.title,
        categoryCode = component.categoryCodes as? String,
        content = component.content,
        contentAlignment = component.contentAlignment
    )

    fun getUid():String{return uid ?: ""}
    fun getUrl():String{return url?:""}
    fun getLinkName():String{
        return linkName ?: ""
    }
    fun getName():String{
        return name ?: ""
    }
    fun getVideo(): Media? {return video}
    /**
     * Gives null when urlText holds something other than a String.
     */
    fun getUrlText():String?{return urlText as? String}
    fun getBanner(): ComponentWsDTO? {return banner}
    /**
     * Returns a new empty Media when no background image is set, so callers never get null despite
     * the nullable type.
     */
    fun getBackgroundImage(): Media? {return backgroundImage ?: Media()}
    /**
     * Null becomes an empty string; any other value, whatever its type, is rendered with toString.
     */
    fun getHeadline(): String?{return if ((headline != null)) headline.toString() else ""}
    fun getContent(): String{return if ((content != null)) content.toString() else ""}
    fun getHoldersAsCollection() = holders?.values ?: emptyList()

    /**
     * Takes the first non-null URL in the order media, video, backgroundImage, image. For example,
     * with media url "a" and image url "b" this gives "a" while imageUrl gives "b".
     */
    override val mediaUrl: String get() = when {
        media?.url != null -> media?.url ?: ""
        video?.url != null -> video?.url ?: ""
        backgroundImage?.url != null -> backgroundImage.url ?: ""
        image?.url != null -> image?.url ?: ""
        else -> ""
    }

    /**
     * Uses the same sources as mediaUrl in the reverse priority, so a background or still image
     * wins over media and video.
     */
    override val imageUrl: String get() = when {
        backgroundImage?.url != null -> backgroundImage.url ?: ""
        image?.url != null -> image?.url ?: ""
        media?.url != null -> media?.url ?: ""
        video?.url != null -> video?.url ?: ""
        else -> ""
    }

    /**
     * True only when the selected MIME equals the MP4 title; video's own MIME is never consulted.
     */
    override fun isVideo(): Boolean = mediaMime == MediaMime.MP4.title

    /**
     * Uses media's MIME if set, else backgroundImage's, else an empty string.
     */
    private val mediaMime: String
        get() = when {
            media?.mime != null -> media?.mime ?: ""
            backgroundImage?.mime != null -> backgroundImage.mime ?: ""
            else -> ""
        }

    /**
     * Returns null for a null or empty textColor. parseColor is not wrapped here, so a string it
     * rejects throws to the caller.
     */
    fun getTextColorInt() = when {
        !textColor.isNullOrEmpty() -> Color.parseColor(textColor)
        else -> null
    }
    fun getTextColorOrDefault(colorInt: Int) = getTextColorInt() ?: colorInt

    /**
     * A null or empty headlineColor yields colorInt directly, and a parse failure caught by
     * runCatching also falls back to colorInt.
     */
    fun getHeadlineColorOrDefault(colorInt: Int) = runCatching {
            if (headlineColor.isNullOrEmpty()) colorInt else Color.parseColor(headlineColor)
    }.getOrNull() ?: colorInt

    fun getUnderlineColorInt() = when {
        !template.isNullOrEmpty() -> try { Color.parseColor(template) } catch (e: Exception) { null }
        else -> null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(uuid)
        parcel.writeString(typeCode)
        parcel.writeString(modifiedTime)
        parcel.writeString(name)
        parcel.writeValue(container)
        parcel.writeInt(pagenumber)
        parcel.writeInt(itemNumber)
        parcel.writeString(productListComponent)
        parcel.writeSerializable(banner)
        parcel.writeSerializable(grid)
        parcel.writeParcelable(media, flags)
        parcel.writeParcelable(video, flags)
        parcel.writeParcelable(image, flags)
        parcel.writeParcelable(backgroundImage, flags)
        parcel.writeString(linkName)
        parcel.writeValue(headline)
        parcel.writeValue(content)
        parcel.writeString(contentAlignment)
        parcel.writeValue(urlText)
        parcel.writeValue(urlLink)
        parcel.writeString(categoryCode)
        parcel.writeString(text)
        parcel.writeString(uidSort)
        parcel.writeString(itemSize)
        parcel.writeString(template)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Uses plain string order on uidSort and treats null as empty, so those sort first; for
     * example, "10" sorts before "9".
     */
    override fun compareTo(other: ComponentAdaptedData): Int {
        return (uidSort ?: "").compareTo(other.uidSort ?: "")
    }

    /**
     * A companion named CREATOR is exposed as the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<ComponentAdaptedData> {
        override fun createFromParcel(parcel: Parcel): ComponentAdaptedData {
            return ComponentAdaptedData(parcel)
        }

        override fun newArray(size: Int): Array<ComponentAdaptedData?> {
            return arrayOfNulls(size)
        }
    }

}
